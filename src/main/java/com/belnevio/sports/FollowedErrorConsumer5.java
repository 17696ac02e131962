/*
 * Consumer2 holding a LifecycleCallback: both accept overloads go to ConsumerDispatch with this
 * instance, and an ErrorInfo is passed with the callback to
 * FollowedHttpApi.failGetAuthorMissionList.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

public final class FollowedErrorConsumer5 implements Consumer2 {
    public final LifecycleCallback callback;

    @Override
    public void accept(Object object) throws Exception {
        ConsumerDispatch.dispatchAccept(this, object);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    public FollowedErrorConsumer5(LifecycleCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback is a final field fixed at construction, so every error this instance reports
     * reaches that same callback.
     */
    @Override // com.belnevio.sports.Consumer2
    public final void onError(ErrorInfo errorInfo) {
        FollowedHttpApi.failGetAuthorMissionList(this.callback, errorInfo);
    }
}
