/*
 * Both accept overloads pass this instance to ConsumerDispatch. Errors that come back through
 * onError are relayed to FollowedHttpApi together with the LifecycleCallback given at
 * construction, so the request's owner sees the failure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

/** Forwards request errors to {@link FollowedHttpApi#failCancelFollowed4DeviceCallback}. */
public final class FollowedErrorConsumer3 implements Consumer2 {
    /**
     * Assigned once in the constructor and handed unchanged to FollowedHttpApi with each error.
     */
    public final LifecycleCallback callback;

    public FollowedErrorConsumer3(LifecycleCallback callback) {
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
        FollowedHttpApi.failCancelFollowed4DeviceCallback(callback, error);
    }
}
