/*
 * Both accept overloads hand this instance to ConsumerDispatch. The resulting onError passes the
 * ErrorInfo, together with the stored OwnedCallback, to LiveRoomApi.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/** Forwards request errors to {@link LiveRoomApi#notifyOwnedError}. */
public final class CallbackErrorConsumer16 implements Consumer2 {
    /**
     * Set only by the constructor and passed unchanged with each error that reaches onError.
     */
    public final OwnedCallback callback;

    public CallbackErrorConsumer16(OwnedCallback callback) {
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
        LiveRoomApi.notifyOwnedError(callback, error);
    }
}
