/*
 * Adapts a MatchDetailVM to the Consumer2 error callback by handing the held view model and each
 * error to MatchDetailVM.handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.MatchDetailVM;

public final class MatchDetailErrorConsumer implements Consumer2 {
    public final MatchDetailVM viewModel;

    public MatchDetailErrorConsumer(MatchDetailVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchDetailVM.handleError(this.viewModel, errorInfo);
    }
}
