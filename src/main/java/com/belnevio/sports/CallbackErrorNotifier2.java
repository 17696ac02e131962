/*
 * Adapts an OwnedCallback to ResultConsumer. Both accept overloads defer to ErrorConsumerDefaults
 * with this instance, and onError passes the callback and ApiError to
 * CallbackHelper.notifyCallbackError, which is the only difference from CallbackErrorReporter2.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorNotifier2 implements ResultConsumer {
    public final OwnedCallback callback;

    public CallbackErrorNotifier2(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object p0) throws Exception {
        ErrorConsumerDefaults.acceptValue(this, p0);
    }

    @Override
    public void accept(Throwable p0) throws Exception {
        ErrorConsumerDefaults.acceptError(this, p0);
    }

    @Override
    public final void onError(ApiError apiError) {
        CallbackHelper.notifyCallbackError(callback, apiError);
    }
}
