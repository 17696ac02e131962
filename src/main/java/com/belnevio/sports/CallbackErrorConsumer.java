package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public CallbackErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerHelper.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        CallbackHelper.onCallbackError(this.callback, error);
    }
}
