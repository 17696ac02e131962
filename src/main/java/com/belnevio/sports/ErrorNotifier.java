/*
 * Adapts a result consumer to an ActionCallback. Both accept calls hand their argument to
 * ConsumerHelper, and onError relays API errors to the owner through
 * DispatchHelper.relayActionFailure.
 */
package com.belnevio.sports;

public final class ErrorNotifier implements ResultConsumer {
    public final ActionCallback owner;

    public ErrorNotifier(ActionCallback actionCallback) {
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
        DispatchHelper.relayActionFailure(this.owner, apiError);
    }
}
