package com.belnevio.sports;

/**
 * Adapts a result consumer to an ActionCallback owner. Value and error handling go through
 * ConsumerHelper, and API errors are relayed to the owner.
 */
public final class ErrorForwarder implements ResultConsumer {
    public final ActionCallback owner;

    public ErrorForwarder(ActionCallback actionCallback) {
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
        ActionHelper.relayFailure(this.owner, apiError);
    }
}
