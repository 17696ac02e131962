/*
 * Adapts an OwnedCallback to ResultConsumer: both accept overloads pass this instance and the
 * value or throwable to ConsumerHelper, and onError hands the ApiError with the held callback to
 * CallbackHelper.handleCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 错误回调消费者
 */
public final class ErrorCallbackConsumer2 implements ResultConsumer {

    public final OwnedCallback callback;

    public ErrorCallbackConsumer2(OwnedCallback OwnedCallback) {
        this.callback = OwnedCallback;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerHelper.dispatchError(this, t);
    }

    /**
     * 错误回调处理
     *
     * @param error 错误信息
     */
    @Override
    public final void onError(ApiError error) {
        CallbackHelper.handleCallbackError(this.callback, error);
    }
}
