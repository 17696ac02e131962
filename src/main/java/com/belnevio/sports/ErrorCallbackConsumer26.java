/*
 * Result consumer for a vote request that hands any ApiError, with the LifecycleCallback it holds,
 * to CommunityRepository.dispatchVoteFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 投票失败：错误交给投票的回调。
 */
public final class ErrorCallbackConsumer26 implements ResultConsumer {
    public final LifecycleCallback callback;

    public ErrorCallbackConsumer26(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        CommunityRepository.dispatchVoteFailure(callback, error);
    }
}
