/*
 * Adapts request errors to a LifecycleCallback: onError reads the code and message from ErrorInfo
 * and passes them straight to onFailed, doing nothing else.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 请求的错误：错误码和提示交给构造时给的回调的 onFailed。
 */
public final class ApiErrorConsumer implements Consumer2 {
    public final LifecycleCallback callback;

    public ApiErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        callback.onFailed(errorInfo.getCode(), errorInfo.getMessage());
    }
}
