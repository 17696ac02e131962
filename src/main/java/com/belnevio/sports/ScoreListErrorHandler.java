/*
 * Holds a ScoreListVM and a RefreshType from construction and, for each ErrorInfo delivered
 * through Consumer2's onError, passes all three to the static
 * ScoreListVM.handleMatchDataListOddsError, so the handler receives the refresh type with the
 * error.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;

public final class ScoreListErrorHandler implements Consumer2 {
    public final ScoreListVM viewModel;
    public final RefreshType refreshType;

    public ScoreListErrorHandler(ScoreListVM viewModel, RefreshType refreshType) {
        this.viewModel = viewModel;
        this.refreshType = refreshType;
    }

    @Override
    public final void onError(ErrorInfo error) {
        ScoreListVM.handleMatchDataListOddsError(viewModel, refreshType, error);
    }
}
