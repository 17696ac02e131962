/*
 * ResultConsumer bridge for a LifecycleCallback. Success and throwable paths go through
 * ConsumerHelper, and onError forwards the stored listener and the ApiError to
 * FollowedHttpApi.failGetAnchorHomeGuidInfo.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.score.data.FollowedHttpApi;

public final class FollowedErrorHandler implements ResultConsumer {
    public final LifecycleCallback listener;

    public FollowedErrorHandler(LifecycleCallback listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        FollowedHttpApi.failGetAnchorHomeGuidInfo(this.listener, error);
    }
}
