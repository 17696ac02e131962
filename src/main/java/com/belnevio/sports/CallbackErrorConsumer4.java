package com.belnevio.sports;

/**
 * Adapts a result consumer to a ResultCallback2 (an OwnedCallback or a LifecycleCallback). Values and errors go through ConsumerHelper, and
 * API errors are relayed to the callback.
 */
public final class CallbackErrorConsumer4 implements ResultConsumer {
    public final ResultCallback2 callback;


    public CallbackErrorConsumer4(ResultCallback2 ownedCallback) {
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
