/*
 * Funnels request failures: every public method except handleRequestError forwards to fail, which
 * hands the error's code and message to the callback, while handleRequestError takes no callback
 * and only logs. The aliases are identical, so choosing one over another changes nothing at
 * runtime.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 请求错误的转交：各个错误消费者把错误连同构造时给的回调交到这里，回调收到错误码与提示（与
 * CallbackRelayConsumer 相同）；回调为 null 时不做任何事。handleRequestError 只记日志（不需要回调的上报类请求）。
 */
public final class DispatchHelper {

    private DispatchHelper() {
    }

    /**
     * A null callback is skipped, but error is dereferenced whenever callback is non-null, so a
     * null error there throws NullPointerException; the callback receives getErrorCode then
     * getErrorMessage.
     */
    private static void fail(ResultCallback2<?> callback, ApiError error) {
        if (callback != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * Alias of fail; the same holds for every dispatch, handle, notify, on and relay method below
     * that takes a callback.
     */
    public static void dispatchActionError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchCallbackError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchLifecycleError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchLifecycleFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchResultError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchResultException(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void dispatchResultFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void failListener(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void handleCallbackError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void handleLifecycleError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    /**
     * Logs under tag "request" as one line, for example code 500 with message "timeout" gives
     * "code=500 msg=timeout"; error must not be null since both getters are called
     * unconditionally.
     */
    public static void handleRequestError(ApiError error) {
        Logan.e("request", "code=" + error.getErrorCode() + " msg=" + error.getErrorMessage());
    }

    public static void notifyError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void onCallbackError(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void onRequestFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void onResponseFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void relayActionFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }

    public static void relayFailure(ResultCallback2<?> callback, ApiError error) {
        fail(callback, error);
    }
}
