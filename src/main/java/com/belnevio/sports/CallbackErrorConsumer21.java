/*
 * Implements Consumer2 around one OwnedCallback: both accept overloads pass this object and their
 * argument to ConsumerDispatch, and onError hands the stored callback and the ErrorInfo to
 * LiveRoomApi.reportError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer21 implements Consumer2 {
    public final OwnedCallback callback;

    public CallbackErrorConsumer21(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        LiveRoomApi.reportError(this.callback, errorInfo);
    }
}
