package com.belnevio.sports;


/**
 * 客服频道信息请求（ActionCallback）的错误：错误码和信息交给回调
 */
public final class ErrorHandlerConsumer8 implements ResultConsumer {

    public final ActionCallback callback;

    public ErrorHandlerConsumer8(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        BaseApiRepository.notifyEchatUrl2BaseFailure(callback, error);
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
