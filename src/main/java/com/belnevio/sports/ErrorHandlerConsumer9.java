/*
 * A Consumer2 that holds an OwnedCallback. Accepted values and throwables are both routed through
 * ConsumerDispatch, and onError passes the callback and error info to ImApi.failSafeVisitorFilter.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ErrorHandlerConsumer9 implements Consumer2 {
    public final OwnedCallback callback;

    public ErrorHandlerConsumer9(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ImApi.failSafeVisitorFilter(this.callback, errorInfo);
    }
}
