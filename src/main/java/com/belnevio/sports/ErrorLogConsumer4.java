/*
 * Consumer that passes plain values and throwables to the shared ConsumerDefaults routines. It
 * sends each ErrorInfo given to onError straight to ErrorLogger.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer4 implements Consumer2 {
    @Override
    public void accept(Object value) throws Exception {
        ConsumerDefaults.acceptValue(this, value);
        return;
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDefaults.acceptError(this, error);
        return;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ErrorLogger.log(errorInfo);
        return;
    }
}
