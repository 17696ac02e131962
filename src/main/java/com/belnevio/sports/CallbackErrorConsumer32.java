/*
 * Consumer2 that holds an OwnedCallback, forwards both accept overloads to ConsumerDispatch with
 * this instance, and hands any ErrorInfo to LiveRoomApi.handleCallbackError together with that
 * callback.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer32 implements Consumer2 {
    public final OwnedCallback callback;

    @Override
    public void accept(Object object) throws Exception {
        ConsumerDispatch.dispatchAccept(this, object);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    public CallbackErrorConsumer32(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override // com.belnevio.sports.Consumer2
    public final void onError(ErrorInfo errorInfo) {
        LiveRoomApi.handleCallbackError(this.callback, errorInfo);
    }
}
