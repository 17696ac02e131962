/*
 * Result consumer tied to one OwnedCallback. Accepted values and throwables go to ConsumerHelper
 * together with this instance, and onError routes the stored callback and the ApiError to
 * CallbackHelper.dispatchError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorLogger implements ResultConsumer {

    public final OwnedCallback callback;

    public CallbackErrorLogger(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object netResponseBase) throws Exception {
        ConsumerHelper.accept(this, netResponseBase);
    }

    @Override
    public void accept(Throwable apiError) throws Exception {
        ConsumerHelper.acceptThrowable(this, apiError);
    }

    @Override
    public final void onError(ApiError apiError) {
        CallbackHelper.dispatchError(callback, apiError);
    }

}
