/*
 * Passes an ApiError from a failed banned-list load to CommunityRepository.dispatchListFailure,
 * together with the OwnedCallback captured at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 封禁记录加载失败：错误交给列表的回调。
 */
public final class BannedListErrorConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public BannedListErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(ApiError error) {
        CommunityRepository.dispatchListFailure(callback, error);
    }
}
