/*
 * A consumer whose two accept overloads both go through ConsumerDispatch. Its onError forwards the
 * ErrorInfo, together with the held OwnedCallback, to LiveRoomApi.onCallbackDetailError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackDetailErrorConsumer implements Consumer2 {
    public final OwnedCallback callback;
    public CallbackDetailErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object object) throws Exception {
        ConsumerDispatch.dispatchAccept(this, object);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }
    @Override
    public final void onError(ErrorInfo error) {
        LiveRoomApi.onCallbackDetailError(callback, error);
    }
}
