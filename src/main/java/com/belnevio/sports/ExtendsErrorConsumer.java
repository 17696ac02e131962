/*
 * Error callback that keeps the view model and refresh type captured at construction. On failure
 * it hands both, with the error, to the static FollowedVM.handleExtendsError. It holds no other
 * state and does nothing else.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

/**
 * 比赛扩展信息（关注列表用）请求失败：交给 FollowedVM.handleExtendsError（带上这次的刷新方式）。
 */
public final class ExtendsErrorConsumer implements Consumer2 {
    private final FollowedVM vm;
    private final RefreshType refreshType;

    public ExtendsErrorConsumer(FollowedVM vm, RefreshType refreshType) {
        this.vm = vm;
        this.refreshType = refreshType;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        FollowedVM.handleExtendsError(vm, refreshType, errorInfo);
    }
}
