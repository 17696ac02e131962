/*
 * Adapts a CompetitionTeamVM to the Consumer2 error callback: each onError passes the held view
 * model and the error to the static CompetitionTeamVM.handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.CompetitionTeamVM;

public final class CompetitionTeamErrorConsumer2 implements Consumer2 {
    public final CompetitionTeamVM viewModel;

    public CompetitionTeamErrorConsumer2(CompetitionTeamVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CompetitionTeamVM.handleError(this.viewModel, errorInfo);
    }
}
