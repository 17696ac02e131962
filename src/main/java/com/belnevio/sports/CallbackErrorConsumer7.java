/*
 * A consumer whose two accept overloads both go through ConsumerDispatch. Its onError forwards the
 * ApiError, together with the held OwnedCallback, to LiveRoomApi.onCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer7 implements ResultConsumer {
    public final OwnedCallback callback;
    public CallbackErrorConsumer7(OwnedCallback callback) {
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
    public final void onError(ApiError error) {
        LiveRoomApi.onCallbackError(callback, error);
    }
}
