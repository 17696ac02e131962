/*
 * Result consumer that passes values and throwables to ConsumerHelper and reports any ApiError
 * through ServerConfigApi.invokeServerTimeError; it holds no state.
 */
package com.belnevio.sports;

public final class LoggingErrorConsumer implements ResultConsumer {
    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(final ApiError apiError) {
        ServerConfigApi.invokeServerTimeError(apiError);
    }
}
