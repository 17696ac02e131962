/*
 * Wraps an ActionCallback as a ResultConsumer: responses and throwables go to ConsumerHelper with
 * this instance, and onError forwards the callback and ApiError to
 * ErrorHelper.handleCallbackError.
 */
package com.belnevio.sports;

public final class ErrorCallbackConsumer3 implements ResultConsumer {
    public final ActionCallback callback;

    public ErrorCallbackConsumer3(ActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerHelper.dispatchAccept(this, response);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        ErrorHelper.handleCallbackError(callback, error);
    }
}
