/*
 * Routes both accept calls through Consumer2Defaults and hands each error's info, with the stored
 * view model, to the static MatchDataVM.onLoadDataError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.MatchDataVM;

public final class MatchDataErrorConsumer2 implements Consumer2 {
    /**
     * The view model passed to onLoadDataError; fixed at construction.
     */
    public final MatchDataVM viewModel;

    public MatchDataErrorConsumer2(MatchDataVM viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object p1) throws Exception {
        Consumer2Defaults.dispatchAccept(this, p1);
    }

    @Override
    public void accept(Throwable p1) throws Exception {
        Consumer2Defaults.dispatchError(this, p1);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchDataVM.onLoadDataError(viewModel, errorInfo);
    }
}
