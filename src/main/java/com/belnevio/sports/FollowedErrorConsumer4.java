/*
 * Error consumer that hands each ErrorInfo, together with the LifecycleCallback it was built with,
 * to FollowedHttpApi.failGetMissionData so the failure reaches that listener.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

public final class FollowedErrorConsumer4 implements Consumer2 {
    public final LifecycleCallback listener;

    public FollowedErrorConsumer4(LifecycleCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(ErrorInfo apiEx) {
        FollowedHttpApi.failGetMissionData(listener,apiEx);
    }
}
