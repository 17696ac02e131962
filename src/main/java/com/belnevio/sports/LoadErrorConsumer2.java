/*
 * Connects the Consumer2 error hook to PersonalInfoApi.onRequestFailed, using the callback given
 * at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 个人空间请求的错误交给 PersonalInfoApi.onRequestFailed：错误码与提示原样回调，不弹提示。
 */
public final class LoadErrorConsumer2 implements Consumer2 {
    public final LifecycleCallback callback;

    public LoadErrorConsumer2(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // Every error goes to the same callback that was stored at construction.
        PersonalInfoApi.onRequestFailed(callback, errorInfo);
    }
}
