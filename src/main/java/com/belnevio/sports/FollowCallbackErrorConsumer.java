/*
 * Adapts a LifecycleCallback to the Consumer2 error interface, passing the stored callback and
 * each error to FollowedHttpApi.failGetMissionList.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.data.FollowedHttpApi;
import com.yb.ballworld.common.callback.LifecycleCallback;

public final class FollowCallbackErrorConsumer implements Consumer2 {

    /**
     * Set once at construction; every error goes to this same callback.
     */
    public final LifecycleCallback callback;

    public FollowCallbackErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        FollowedHttpApi.failGetMissionList(this.callback, errorInfo);
    }
}
