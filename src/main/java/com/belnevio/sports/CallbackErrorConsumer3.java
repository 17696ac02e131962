/*
 * Result consumer tied to one OwnedCallback. Both accept overloads forward this instance and their
 * argument to ConsumerHelper, while onError hands the stored callback and the ApiError to
 * CallbackHelper.handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer3 implements ResultConsumer {

    public final OwnedCallback callback;

    public CallbackErrorConsumer3(OwnedCallback callback) {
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
        CallbackHelper.handleError(callback, apiError);
    }

}
