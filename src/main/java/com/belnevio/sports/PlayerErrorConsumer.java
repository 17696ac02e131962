/*
 * Both accept overloads route through ConsumerDispatch with this instance. Errors reaching onError
 * go to LiveRoomApi's player error notification, along with the OwnedCallback stored here.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/** Forwards request errors to {@link LiveRoomApi#notifyPlayerError}. */
public final class PlayerErrorConsumer implements Consumer2 {
    /**
     * Set only in the constructor and handed unchanged to LiveRoomApi with every error.
     */
    public final OwnedCallback callback;

    public PlayerErrorConsumer(OwnedCallback callback) {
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
        LiveRoomApi.notifyPlayerError(callback, error);
    }
}
