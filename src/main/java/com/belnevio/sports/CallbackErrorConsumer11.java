/*
 * Adapts a LifecycleCallback to Consumer2. Both accept overloads pass themselves to
 * ConsumerDispatch, and onError forwards its ErrorInfo with the stored callback to
 * CommunityRepository.dispatchPopupFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer11 implements Consumer2 {
    /**
     * Fixed at construction and passed along on every onError.
     */
    public final LifecycleCallback callback;

    public CallbackErrorConsumer11(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object item) throws Exception {
        ConsumerDispatch.dispatchAccept(this, item);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo info) {
        CommunityRepository.dispatchPopupFailure(callback, info);
    }
}
