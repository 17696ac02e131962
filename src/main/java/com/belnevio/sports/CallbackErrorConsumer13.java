/*
 * Adapts a LifecycleCallback to Consumer2. Both accept overloads hand this object to
 * ConsumerDispatch, and onError passes the ErrorInfo, together with the held callback, to
 * LiveRoomApi.dispatchLifecycleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer13  implements Consumer2 {

    public final LifecycleCallback callback;

    public CallbackErrorConsumer13(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo error) {
        LiveRoomApi.dispatchLifecycleError(callback, error);
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerDispatch.dispatchAccept(this, response);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }
}
