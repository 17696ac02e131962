/*
 * Both accept overloads delegate to ConsumerDispatch with this instance. Errors arriving in
 * onError are passed, together with the stored OwnedCallback, to LiveRoomApi's retry notification.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/** Forwards request errors to {@link LiveRoomApi#notifyOwnedRetry}. */
public final class LiveRoomRetryConsumer implements Consumer2 {
    /**
     * Set once by the constructor and passed unchanged with each relayed error.
     */
    public final OwnedCallback callback;

    public LiveRoomRetryConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerDispatch.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo error) {
        LiveRoomApi.notifyOwnedRetry(callback, error);
    }
}
