/*
 * Error consumer that keeps the list callback and passes it, with the error, to
 * CommunityRepository.dispatchListFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 关注的人的帖子加载失败：错误交给列表的回调。
 */
public final class FollowListErrorConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public FollowListErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        CommunityRepository.dispatchListFailure(callback, error);
    }
}
