/*
 * Adapts an ActionCallback to ResultConsumer. Both accept overloads defer to ErrorConsumerDefaults
 * with this instance, and onError passes the listener and ApiError to
 * DispatchHelper.dispatchActionError.
 */
package com.belnevio.sports;

public final class ListenerErrorReporter implements ResultConsumer {
    public final ActionCallback listener;

    public ListenerErrorReporter(ActionCallback listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object p0) throws Exception {
        ErrorConsumerDefaults.acceptValue(this, p0);
    }

    @Override
    public void accept(Throwable p0) throws Exception {
        ErrorConsumerDefaults.acceptError(this, p0);
    }

    @Override
    public final void onError(ApiError apiError) {
        DispatchHelper.dispatchActionError(listener, apiError);
    }
}
