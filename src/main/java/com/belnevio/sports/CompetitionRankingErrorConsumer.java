/*
 * Lets a ranking view model's error handling be used as a ResultConsumer. onError passes the
 * ApiError and the held view model to CompetitionTeamScoreRankingVM.handleRankingError. Both
 * accept overloads hand off to ConsumerHelper, which routes values and throwables.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamScoreRankingVM;

public final class CompetitionRankingErrorConsumer implements ResultConsumer {

    public final CompetitionTeamScoreRankingVM viewModel;

    public CompetitionRankingErrorConsumer(CompetitionTeamScoreRankingVM competitionTeamScoreRankingVM) {
        this.viewModel = competitionTeamScoreRankingVM;
    }

    @Override
    public final void onError(ApiError apiError) {
        CompetitionTeamScoreRankingVM.handleRankingError(this.viewModel, apiError);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }
}
