package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonVM;

/**
 * Both accept overloads delegate to ConsumerDispatch with this instance; onError passes viewModel
 * and the ErrorInfo to CommonVM.handleError.
 */
public final class CommonVMErrorConsumer2 implements Consumer2 {
    public final CommonVM viewModel;

    public CommonVMErrorConsumer2(CommonVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object value) throws Exception { ConsumerDispatch.dispatchAccept(this, value); }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        CommonVM.handleError(viewModel, errorInfo);
    }
}
