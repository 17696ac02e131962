/*
 * Adapts an OwnedCallback to ResultConsumer: both accept overloads pass this consumer and their
 * argument to ConsumerHelper, and onError forwards the ApiError with the callback, fixed at
 * construction, to CallbackHelper.handleCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer29 implements ResultConsumer {

    public final OwnedCallback callback;

    public CallbackErrorConsumer29(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerHelper.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.handleCallbackError(callback, error);
    }
}
