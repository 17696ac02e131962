package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ResponseFailureConsumer implements ResultConsumer {
    public final LifecycleCallback callback;

    public ResponseFailureConsumer(LifecycleCallback callback) {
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
        DispatchHelper.onResponseFailure(this.callback, error);
    }
}
