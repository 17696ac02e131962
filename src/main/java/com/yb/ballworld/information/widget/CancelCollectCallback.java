/*
 * Handles the reply to a request that removes a topic from the user's collection, which
 * TopicDetailBottomLayout sends when its collect button is tapped. Either outcome re-enables the
 * tapped view, which the layout disabled before sending.
 */
package com.yb.ballworld.information.widget;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.callback.LifecycleCallback;

class CancelCollectCallback extends LifecycleCallback<String> {
    final TopicDetailBottomLayout outer;
    final View view;

    CancelCollectCallback(TopicDetailBottomLayout outer, LifecycleOwner activity, View view) {
        super(activity);
        this.outer = outer;
        this.view = view;
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        view.setEnabled(true);

        // On failure the layout's collected flag and icon keep the value they were switched to
        // before the request.
        ToastUtils.showToast(errMsg);
    }

    @Override
    public void onSuccess(String s) {
        view.setEnabled(true);

        ToastUtils.showToast("取消成功");

        // Other screens can observe this key to learn which topic id left the collection.
        LiveEventBus.get("KEY_TOPIC_REMOVE_COLLECT", String.class).post(outer.newsId);

        if (outer.collectListener != null) {
            outer.collectListener.onCollect(false);
        }
    }
}
