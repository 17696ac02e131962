/*
 * Adapts a ResultConsumer to an OwnedCallback. Values and throwables are routed through
 * ConsumerHelper with this instance, while API errors go straight to CallbackHelper.notifyError
 * with the held callback.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public CallbackConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.notifyError(this.callback, error);
    }
}
