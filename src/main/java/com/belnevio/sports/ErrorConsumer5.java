/*
 * Result consumer that hands values and throwables to ConsumerHelper, and passes API errors to
 * PersonalHttpApi.handleError together with the callback it was built with.
 */
package com.belnevio.sports;

/**
 * Forwards errors to {@link PersonalHttpApi#handleError(ActionCallback, ApiError)}.
 */
public final class ErrorConsumer5 implements ResultConsumer {
    public final ActionCallback callback;

    public ErrorConsumer5(ActionCallback callback) {
        this.callback = callback;
    }

    @Override public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override public void accept(Throwable e) throws Exception {
        ConsumerHelper.dispatchError(this, e);
    }

    @Override public final void onError(ApiError e) {
        PersonalHttpApi.handleError(callback, e);
    }
}
