/*
 * Carries a FollowedVM and the RefreshType of one followed-list request. When that request fails,
 * the static FollowedVM handler gets the error together with the way the list was being refreshed.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

/**
 * 关注列表请求失败：交给 FollowedVM.handleAttentionError（带上这次的刷新方式）。
 */
public final class AttentionErrorConsumer implements Consumer2 {
    private final FollowedVM vm;
    private final RefreshType refreshType;

    public AttentionErrorConsumer(FollowedVM vm, RefreshType refreshType) {
        this.vm = vm;
        this.refreshType = refreshType;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        FollowedVM.handleAttentionError(vm, refreshType, errorInfo);
    }
}
