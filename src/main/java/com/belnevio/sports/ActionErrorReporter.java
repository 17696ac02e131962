/*
 * Adapts a ResultCallback2 to the Consumer2 error interface, passing the stored callback and each
 * error to ProphecyApi.relayFailureH.
 */
package com.belnevio.sports;

public final class ActionErrorReporter implements Consumer2 {

    public final ResultCallback2 callback;

    public ActionErrorReporter(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ProphecyApi.relayFailureH(this.callback, errorInfo);
    }
}
