/*
 * ResultConsumer bridge for an OwnedCallback. accept calls go through ConsumerHelper, and onError
 * passes the stored callback and the ApiError to CallbackHelper.failLogged.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class LoggingErrorHandler implements ResultConsumer {
    public final OwnedCallback callback;

    public LoggingErrorHandler(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.failLogged(this.callback, error);
    }
}
