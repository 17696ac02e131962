/*
 * Implements Consumer2 by forwarding both accept overloads to ConsumerDispatch. Any ErrorInfo that
 * reaches onError is passed to CommonHttpApi.report.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer10 implements Consumer2 {

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommonHttpApi.report(errorInfo);
    }
}
