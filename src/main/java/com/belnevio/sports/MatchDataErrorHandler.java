/*
 * Adapts ResultConsumer's onError by passing the view model held since construction and the
 * ApiError to the static MatchDataVM.handleMatchDataError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.MatchDataVM;

public final class MatchDataErrorHandler implements ResultConsumer {
    public final MatchDataVM viewModel;

    public MatchDataErrorHandler(MatchDataVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ApiError error) {
        MatchDataVM.handleMatchDataError(viewModel, error);
    }
}
