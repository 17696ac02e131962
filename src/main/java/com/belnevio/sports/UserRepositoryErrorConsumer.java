package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/** Forwards request errors to {@link UserRepository#notifyLifecycleError}. */
public final class UserRepositoryErrorConsumer implements Consumer2 {
    /**
     * Set once in the constructor, so every error arriving through onError reaches UserRepository
     * with this same callback.
     */
    public final LifecycleCallback callback;

    public UserRepositoryErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerDispatch.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo error) {
        UserRepository.notifyLifecycleError(callback, error);
    }
}
