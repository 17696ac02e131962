/*
 * Error consumer that passes each ErrorInfo, with the stored target, to ProphecyApi.relayFailureL.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer6 implements Consumer2 {
    public final ResultCallback2 target;

    public ErrorLogConsumer6(ResultCallback2 target) {
        this.target = target;
    }

    @Override
    public final void onError(ErrorInfo apiEx) {
        ProphecyApi.relayFailureL(target,apiEx);
    }
}
