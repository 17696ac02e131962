package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 错误处理类（ApiErrorConsumer6、CallbackErrorReporter、ErrorReportConsumer、ResultErrorConsumer）共用的转发：
 * 错误码与提示交给请求的回调。
 */
public final class CallbackErrorReporter4 {

    private CallbackErrorReporter4() {
    }

    public static void onCallbackError(OwnedCallback callback, ApiError error) {
        report(callback, error);
    }

    public static void reportError(OwnedCallback callback, ApiError error) {
        report(callback, error);
    }

    public static void report(OwnedCallback callback, ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }
}
