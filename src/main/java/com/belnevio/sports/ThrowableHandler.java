/*
 * Adapts a ResultCallback2 to Consumer2. Values and throwables go through ConsumerDispatch, and
 * ErrorInfo failures are passed to LiveRoomApi.onRequestError together with the callback.
 */
package com.belnevio.sports;

public final class ThrowableHandler implements Consumer2 {
    public final ResultCallback2 callback;
    public ThrowableHandler(ResultCallback2 callback) {
        this.callback = callback;
    }
    @Override
    public final void onError(ErrorInfo error) {
        LiveRoomApi.onRequestError(this.callback, error);
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this,o);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerDispatch.dispatchError(this,t);
    }
}
