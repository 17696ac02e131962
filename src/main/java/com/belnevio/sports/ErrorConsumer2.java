/*
 * Adapts an OwnedCallback to Consumer2: errors go to ErrorHelper.handleError together with the
 * callback, and both accept overloads are forwarded to ConsumerDispatch along with this consumer.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ErrorConsumer2 implements Consumer2 {
    public final OwnedCallback callback;

    public ErrorConsumer2(OwnedCallback callback) {
        this.callback = callback;
    }

    public final void onError(ErrorInfo errorInfo) {
        ErrorHelper.handleError(this.callback, errorInfo);
    }

    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }
}
