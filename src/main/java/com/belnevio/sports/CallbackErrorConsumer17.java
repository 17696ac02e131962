/*
 * Adapts an OwnedCallback to the ResultConsumer interface. Both accept overloads pass this object
 * and their argument to ConsumerHelper. onError hands the ApiError to the callback through
 * CallbackHelper.notifyError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer17 implements ResultConsumer {
    public final OwnedCallback callback;

    public CallbackErrorConsumer17(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.notifyError(callback, error);
    }
}
