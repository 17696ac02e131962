package com.belnevio.sports;

/**
 * Adapts a result consumer to a ResultCallback2 owner. Value and error handling go through
 * ConsumerHelper, and API errors are relayed to the owner.
 */
public final class ErrorForwarder implements ResultConsumer {
    public final ResultCallback2 owner;

    public ErrorForwarder(ResultCallback2 actionCallback) {
        this.owner = actionCallback;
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
        ProphecyApi.relayFailure(this.owner, apiError);
    }
}
