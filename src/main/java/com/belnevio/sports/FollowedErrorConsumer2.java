/*
 * A consumer whose two accept overloads both go through ConsumerDispatch. Its onError forwards the
 * ErrorInfo, together with the held LifecycleCallback, to FollowedHttpApi.onFollowedError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

public final class FollowedErrorConsumer2 implements Consumer2 {
    public final LifecycleCallback callback;
    public FollowedErrorConsumer2(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object object) throws Exception {
        ConsumerDispatch.dispatchAccept(this, object);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }
    @Override
    public final void onError(ErrorInfo error) {
        FollowedHttpApi.onFollowedError(callback, error);
    }
}
