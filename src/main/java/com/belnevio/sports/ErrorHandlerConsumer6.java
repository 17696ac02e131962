/*
 * Implements Consumer2 around one ResultCallback2: both accept overloads pass this object and
 * their argument to ConsumerDispatch, and onError relays the stored callback and the ErrorInfo
 * through ProphecyApi.relayFailureP.
 */
package com.belnevio.sports;

public final class ErrorHandlerConsumer6 implements Consumer2 {
    public final ResultCallback2 callback;

    public ErrorHandlerConsumer6(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ProphecyApi.relayFailureP(this.callback, errorInfo);
    }
}
