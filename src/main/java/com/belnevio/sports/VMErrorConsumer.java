package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonVM;

/**
 * Routes values and throwables through ConsumerDispatch, and hands any ErrorInfo given to onError
 * to CommonVM.onRequestError with the held view model.
 */
public final class VMErrorConsumer implements Consumer2 {
    public final CommonVM viewModel;

    public VMErrorConsumer(CommonVM viewModel) {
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
        CommonVM.onRequestError(viewModel, errorInfo);
    }
}
