/*
 * Handles the reply to a request that adds a topic to the user's collection, which
 * TopicDetailBottomLayout sends when its collect button is tapped. Either outcome re-enables the
 * tapped view, which was disabled while the request ran.
 */
package com.yb.ballworld.information.widget;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.callback.LifecycleCallback;

class CollectCallback extends LifecycleCallback<String> {
    final TopicDetailBottomLayout outer;
    final View view;

    CollectCallback(TopicDetailBottomLayout outer, LifecycleOwner activity, View view) {
        super(activity);
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        view.setEnabled(true);

        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(String s) {
        view.setEnabled(true);
        ToastUtils.showToast("收藏成功");

        // Posts the layout's current news id so other observers of this key can mark the topic as
        // collected.
        LiveEventBus.get("KEY_TOPIC_COLLECT", String.class).post(outer.newsId);

        // The listener is optional; the flag passed is true because the topic is now collected.
        if (outer.collectListener != null) {
            outer.collectListener.onCollect(true);
        }
    }
}
