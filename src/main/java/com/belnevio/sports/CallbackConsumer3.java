/*
 * Routes data and errors through ConsumerDispatch and forwards ErrorInfo, together with the
 * wrapped LifecycleCallback, to CommunityRepository.dispatchVoteFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackConsumer3 implements Consumer2 {
    public final LifecycleCallback callback;

    public CallbackConsumer3(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerDispatch.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerDispatch.dispatchError(this, t);
    }

    @Override
    public final void onError(ErrorInfo info) {
        CommunityRepository.dispatchVoteFailure(callback, info);
    }
}
