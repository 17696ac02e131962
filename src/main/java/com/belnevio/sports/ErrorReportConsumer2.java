/*
 * A ResultConsumer with no callback of its own. Outputs and throwables go to ConsumerHelper with
 * this consumer, and an ApiError goes to CallbackHelper.onRequestError by itself.
 */
package com.belnevio.sports;

public final class ErrorReportConsumer2 implements ResultConsumer {
    @Override
    public void accept(Object output) throws Exception {
        ConsumerHelper.dispatchAccept(this, output);
    }

    @Override
    public void accept(Throwable ex) throws Exception {
        ConsumerHelper.dispatchError(this, ex);
    }

    @Override
    public final void onError(ApiError errorWrapper) {
        CallbackHelper.onRequestError(errorWrapper);
    }
}
