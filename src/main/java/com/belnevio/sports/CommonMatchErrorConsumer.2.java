package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonMatchVM;

/**
 * Passes every error to CommonMatchVM.playerCollectionError with the view model held here.
 */
public final class CommonMatchErrorConsumer implements OnError {

    public final CommonMatchVM viewModel;

    public CommonMatchErrorConsumer(CommonMatchVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(ErrorInfo error) {
        CommonMatchVM.playerCollectionError(viewModel, error);
    }
}
