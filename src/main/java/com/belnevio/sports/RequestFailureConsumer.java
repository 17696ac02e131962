package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * Errors given as ApiError go to DispatchHelper.onRequestFailure, errors given as ErrorInfo to
 * UserRepository.notifyRequestFailed, each with the callback given at construction.
 */
public final class RequestFailureConsumer implements ResultConsumer, Consumer2 {
    public final LifecycleCallback callback;

    public RequestFailureConsumer(LifecycleCallback callback) {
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
        DispatchHelper.onRequestFailure(this.callback, error);
    }

    @Override
    public final void onError(ErrorInfo it) {
        UserRepository.notifyRequestFailed(this.callback, it);
    }
}
