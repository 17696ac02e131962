/*
 * Routes accepted values and throwables through ConsumerDispatch. An ErrorInfo given to onError is
 * reported as a user failure on the wrapped lifecycle callback through CommunityRepository.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer6 implements Consumer2 {
    public final LifecycleCallback callback;

    public CallbackErrorConsumer6(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerDispatch.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerDispatch.dispatchError(this, t);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommunityRepository.dispatchUserFailure(callback, errorInfo);
    }
}
