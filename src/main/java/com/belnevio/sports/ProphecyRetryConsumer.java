/*
 * Both accept overloads go through ConsumerDispatch with this instance. The onError step hands
 * each error and the stored ResultCallback2 to ProphecyApi's retry-failure relay.
 */
package com.belnevio.sports;

/** Forwards request errors to {@link ProphecyApi#relayRetryFailure}. */
public final class ProphecyRetryConsumer implements Consumer2 {
    /**
     * Set by the constructor only and passed unchanged with each error.
     */
    public final ResultCallback2 callback;

    public ProphecyRetryConsumer(ResultCallback2 callback) {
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
        ProphecyApi.relayRetryFailure(callback, error);
    }
}
