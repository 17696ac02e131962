/*
 * Adapts a ResultCallback2 to the Consumer2 interface: both accept overloads hand this object to
 * ConsumerDispatch, and onError passes the held callback with the ErrorInfo to
 * ShareApi.failSafeShareConfig.
 */
package com.belnevio.sports;

public final class LoadCallbackErrorConsumer2 implements Consumer2 {
    public final ResultCallback2 callback;

    public LoadCallbackErrorConsumer2(ResultCallback2 resultCallback2) {
        this.callback = resultCallback2;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ShareApi.failSafeShareConfig(this.callback, errorInfo);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }
}
