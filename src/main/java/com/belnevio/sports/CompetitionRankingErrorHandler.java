/*
 * Adapts a consumer to the ranking view model. Both accept overloads hand off to ConsumerDispatch,
 * and any error that reaches onError is passed, together with the stored view model, to the view
 * model's static ranking-error handler.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamScoreRankingVM;

public final class CompetitionRankingErrorHandler implements Consumer2 {

    public final CompetitionTeamScoreRankingVM viewModel;

    public CompetitionRankingErrorHandler(CompetitionTeamScoreRankingVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerDispatch.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo info) {
        CompetitionTeamScoreRankingVM.onRankingError(viewModel, info);
    }
}
