/*
 * Forwards each reply error, with the stored callback, to CommunityRepository.dispatchPostFailure;
 * the callback is public and set once.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 回帖失败：错误交给回帖的回调。
 */
public final class ReplyErrorConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public ReplyErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        CommunityRepository.dispatchPostFailure(callback, error);
    }
}
