/*
 * Keeps one PayManager per channel id in a static SparseArray. The constructor gives only
 * CHANNEL_WECHAT a WeChatPayHandler presenter, and pay and onDestroy forward to that presenter
 * when there is one.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.util.SparseArray;

/**
 * 原生支付的入口：1 为微信（WeChatPayHandler）；其他渠道在这个应用里没有支付 SDK，
 * 直接回报支付未完成（状态 -1）。每个渠道一个实例，页面销毁时 onDestroy。
 */
public final class PayManager {
    public static final int CHANNEL_WECHAT = 1;

    private static final SparseArray<PayManager> INSTANCES = new SparseArray<>();

    private final int channel;
    private final ActivityPresenter presenter;

    private PayManager(int channel) {
        this.channel = channel;
        this.presenter = channel == CHANNEL_WECHAT ? new WeChatPayHandler() : null;
    }

    /**
     * Synchronized, so two threads asking for the same channel get one shared instance; entries
     * are never removed from INSTANCES.
     */
    public static synchronized PayManager instance(int channel) {
        PayManager manager = INSTANCES.get(channel);
        if (manager == null) {
            manager = new PayManager(channel);
            INSTANCES.put(channel, manager);
        }
        return manager;
    }

    public void pay(Activity activity, ModelBase params, ResultCallback4 callback) {
        if (presenter != null) {
            presenter.attach(activity, params, callback);
        } else if (callback != null) {
            // On such a channel a null callback makes pay do nothing.
            callback.onResult(channel, -1, "支付未完成");
        }
    }

    public void onDestroy() {
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
