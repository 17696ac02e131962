/*
 * Routes values and throwables through ConsumerDispatch, and records any ErrorInfo given to
 * onError on the held match view model through CommonMatchVM.addCollectionError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonMatchVM;

public final class MatchVMErrorConsumer implements Consumer2 {
    public final CommonMatchVM viewModel;

    public MatchVMErrorConsumer(CommonMatchVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerDispatch.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerDispatch.dispatchError(this, t);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommonMatchVM.addCollectionError(viewModel, errorInfo);
    }
}
