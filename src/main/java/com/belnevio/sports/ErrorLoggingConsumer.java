/*
 * Wraps a ResultCallback2 as a Consumer2: values and throwables go to ConsumerHelper together with
 * this consumer, and onError hands the callback and the ErrorInfo to UserRepository.logError.
 */
package com.belnevio.sports;

public final class ErrorLoggingConsumer implements Consumer2 {
    public final ResultCallback2 callback;

    public ErrorLoggingConsumer(ResultCallback2 resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.acceptValue(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.acceptThrowable(this, th);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        UserRepository.logError(this.callback, errorInfo);
    }
}
