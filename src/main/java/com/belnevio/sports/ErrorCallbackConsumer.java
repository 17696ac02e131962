/*
 * Consumer that routes plain values and throwables through ConsumerDispatch. Any ErrorInfo it
 * receives is passed on, together with the LifecycleCallback given at construction, to
 * CommunityRepository.dispatchLikeFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ErrorCallbackConsumer implements Consumer2 {
    public final LifecycleCallback errorCallback;

    public ErrorCallbackConsumer(LifecycleCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerDispatch.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommunityRepository.dispatchLikeFailure(errorCallback, errorInfo);
    }
}
