package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Adapts a result consumer to an OwnedCallback. Values and errors go through ConsumerHelper, and
 * API errors are relayed to the callback.
 */
public final class CallbackErrorConsumer4 implements ResultConsumer {
    public final OwnedCallback callback;


    public CallbackErrorConsumer4(OwnedCallback ownedCallback) {
        this.callback = ownedCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(ApiError apiError) {
        CallbackHelper.relayFailure(this.callback, apiError);
    }
}
