/*
 * Turns IM success and failure calls into writes on a LiveDataWrap. Because the reference is weak,
 * this callback does not keep the wrap alive.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.lang.ref.WeakReference;

/**
 * 进入聊天室的结果写进一个 LiveDataWrap&lt;Boolean&gt;（成功 true，失败带错误码）；只弱引用它，
 * 页面销毁后的迟到结果被丢弃。
 */
public class WeakLiveDataCallback implements ImCallback {
    private final WeakReference<LiveDataWrap<Boolean>> ref;

    public WeakLiveDataCallback(LiveDataWrap<Boolean> liveData) {
        ref = new WeakReference<>(liveData);
    }

    @Override
    public void onSuccess() {
        LiveDataWrap<Boolean> data = ref.get();
        if (data != null) {
            data.setData(true);
        }
    }

    @Override
    public void onFail(int code) {
        LiveDataWrap<Boolean> data = ref.get();
        if (data != null) {
            // Only the failure code is passed on; the message is always empty.
            data.setError(code, "");
        }
    }
}
