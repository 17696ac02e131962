/*
 * All four public names route through fail, so they behave identically.
 */
package com.belnevio.sports;

/**
 * 请求错误的转交：把错误码与提示交给回调（与 CallbackRelayConsumer 相同）；回调为 null 时不做任何事。
 */
public final class CallbackUtil {

    private CallbackUtil() {
    }

    /**
     * Reads getErrorCode and getErrorMessage from ApiError, the same pair the relay consumers read
     * from ErrorInfo.
     */
    private static void fail(ResultCallback2<?> callback, ApiError error) {
        if (callback != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    public static void forwardError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void handleError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void reportError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }
}
