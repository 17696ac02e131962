/*
 * Captures a score-list view model and the refresh type when built, then on error forwards both,
 * with the ErrorInfo, to the static ScoreListVM.handleMatchDataListError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;

/**
 * 赛程列表请求失败：交给 ScoreListVM.handleMatchDataListError（列表结果带上这次的刷新方式报错）。
 */
public final class MatchDataListErrorConsumer implements Consumer2 {
    private final ScoreListVM vm;
    /**
     * Fixed per request, so the error is reported for the refresh that started it.
     */
    private final RefreshType refreshType;

    public MatchDataListErrorConsumer(ScoreListVM vm, RefreshType refreshType) {
        this.vm = vm;
        this.refreshType = refreshType;
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        ScoreListVM.handleMatchDataListError(vm, refreshType, errorInfo);
    }
}
