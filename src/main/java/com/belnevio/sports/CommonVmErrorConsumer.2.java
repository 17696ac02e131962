package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonVM;

/**
 * Forwards each request error together with its view model to CommonVM.handleError.
 */
public final class CommonVmErrorConsumer implements ResultConsumer {

    public final CommonVM vm;

    public CommonVmErrorConsumer(CommonVM vm) {
        this.vm = vm;
    }

    @Override
    public final void onError(ApiError error) {
        CommonVM.handleError(vm, error);
    }
}
