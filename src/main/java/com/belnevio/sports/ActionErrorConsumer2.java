/*
 * Adapts a ResultCallback2 to the Consumer2 error interface, passing the stored callback and each
 * error to ProphecyApi.relayFailureX.
 */
package com.belnevio.sports;

public final class ActionErrorConsumer2 implements Consumer2 {

    public final ResultCallback2 callback;

    public ActionErrorConsumer2(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ProphecyApi.relayFailureX(this.callback, errorInfo);
    }
}
