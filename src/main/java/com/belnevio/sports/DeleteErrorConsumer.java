/*
 * Error sink for a delete request; it passes the ApiError and the caller's lifecycle callback to
 * CommunityRepository, which does the failure dispatch.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 删帖失败：错误交给删帖的回调。
 */
public final class DeleteErrorConsumer implements ResultConsumer {
    public final LifecycleCallback callback;

    public DeleteErrorConsumer(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        CommunityRepository.dispatchDeleteFailure(callback, error);
    }
}
