package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonMatchVM;

/**
 * Errors given as ApiError go to CommonMatchVM.cancelCollectionError, errors given as ErrorInfo to
 * CommonMatchVM.playerCollectionError, with the view model given at construction. Both accept
 * overloads defer to ConsumerHelper.
 */
public final class CommonMatchErrorConsumer implements ResultConsumer, OnError {
    public final CommonMatchVM viewModel;

    public CommonMatchErrorConsumer(CommonMatchVM commonMatchVM) {
        this.viewModel = commonMatchVM;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(ApiError apiError) {
        CommonMatchVM.cancelCollectionError(this.viewModel, apiError);
    }

    @Override
    public final void onError(ErrorInfo error) {
        CommonMatchVM.playerCollectionError(viewModel, error);
    }
}
