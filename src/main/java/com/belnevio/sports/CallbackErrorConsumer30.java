package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Adapts an OwnedCallback to Consumer2; values and throwables go through ConsumerDispatch, and
 * error info reaches the callback through CallbackUtil.
 */
public final class CallbackErrorConsumer30 implements Consumer2 {
    public final OwnedCallback callback;

    public CallbackErrorConsumer30(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CallbackUtil.notifyError(this.callback, errorInfo);
    }
}
