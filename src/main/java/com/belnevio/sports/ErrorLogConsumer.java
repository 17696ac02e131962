package com.belnevio.sports;

/**
 * Routes values and throwables through ConsumerDispatch, and passes any ErrorInfo given to onError
 * to SupportApiClient.safeLogError.
 */
public final class ErrorLogConsumer implements Consumer2 {
    @Override
    public void accept(Object t) throws Exception {
        ConsumerDispatch.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerDispatch.dispatchError(this, t);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        SupportApiClient.safeLogError(errorInfo);
    }
}
