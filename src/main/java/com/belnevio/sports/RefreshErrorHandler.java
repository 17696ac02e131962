/*
 * Routes error callbacks into the hot-match view model: each ErrorInfo passed to onError goes to
 * HotMatchVM.dispatchHotDataError together with the view model and the refresh type fixed at
 * construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.HotMatchVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

public final class RefreshErrorHandler implements Consumer2 {

    public final HotMatchVM viewModel;

    public final RefreshType refreshType;

    public RefreshErrorHandler(HotMatchVM viewModel, RefreshType refreshType) {
        this.viewModel = viewModel;
        this.refreshType = refreshType;
    }

    @Override
    public final void onError(ErrorInfo error) {
        HotMatchVM.dispatchHotDataError(viewModel, refreshType, error);
    }
}
