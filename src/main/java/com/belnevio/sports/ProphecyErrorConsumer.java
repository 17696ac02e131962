/*
 * Both accept overloads delegate to ConsumerDispatch with this instance. Errors that reach onError
 * are passed to ProphecyApi.relayError along with the ResultCallback2 stored at construction.
 */
package com.belnevio.sports;

/** Hands request errors over to ProphecyApi together with the callback. */
public final class ProphecyErrorConsumer implements Consumer2 {
    /**
     * Assigned once in the constructor and relayed with every error.
     */
    public final ResultCallback2 callback;

    public ProphecyErrorConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerDispatch.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo error) {
        ProphecyApi.relayError(callback, error);
    }
}
