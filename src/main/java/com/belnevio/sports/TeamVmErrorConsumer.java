/*
 * Keeps the view model given at construction and, on each ApiError, passes both to
 * CompetitionTeamVM.onRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamVM;

/**
 * 将接口错误转交给 CompetitionTeamVM 处理
 */
public final class TeamVmErrorConsumer implements InnerErrorConsumer {
    public final CompetitionTeamVM teamVm;

    public TeamVmErrorConsumer(CompetitionTeamVM vm) {
        this.teamVm = vm;
    }

    @Override
    public final void onError(ApiError error) {
        CompetitionTeamVM.onRequestError(teamVm, error);
    }
}
