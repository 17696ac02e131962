package com.belnevio.sports;

/**
 * 请求出错时把错误码与提示交给回调（各个请求的错误处理类都以它为基类）。
 */
public class CallbackRelayConsumer<T> implements Consumer2 {
    public final ResultCallback2<T> callback;

    public CallbackRelayConsumer(ResultCallback2<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        // a request made only for its side effect (e.g. refreshing a cache) passes no callback
        if (callback == null) {
            return;
        }
        callback.onFailed(errorInfo.getErrorCode(), errorInfo.getErrorMessage());
    }
}
