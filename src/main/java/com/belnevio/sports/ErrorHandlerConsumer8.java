/*
 * ResultConsumer that reports an ApiError to its ActionCallback by calling onFailed with the
 * error's code and message. Plain values and Throwables that reach either accept overload are
 * routed through ConsumerHelper.
 */
package com.belnevio.sports;


/**
 * 客服频道信息请求（ActionCallback）的错误：交给回调（同 BaseApiRepository 的 notify 系列：错误码和信息原样交出）
 */
public final class ErrorHandlerConsumer8 implements ResultConsumer {

    public final ActionCallback callback;

    public ErrorHandlerConsumer8(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        callback.onFailed(error.getErrorCode(), error.getErrorMsg());
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }
}
