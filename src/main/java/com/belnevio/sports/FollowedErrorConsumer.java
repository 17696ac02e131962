/*
 * Result consumer tied to a LifecycleCallback. Both accept overloads forward this instance and
 * their argument to ConsumerHelper, and onError passes the stored callback and the ApiError to
 * FollowedHttpApi.failGetMissionAddFriend.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

public final class FollowedErrorConsumer implements ResultConsumer {

    public final LifecycleCallback callback;

    public FollowedErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object netResponseBase) throws Exception {
        ConsumerHelper.accept(this, netResponseBase);
    }


    @Override
    public void accept(Throwable apiError) throws Exception {
        ConsumerHelper.acceptThrowable(this, apiError);
    }

    @Override
    public final void onError(ApiError apiError) {
        FollowedHttpApi.failGetMissionAddFriend(callback, apiError);
    }

}
