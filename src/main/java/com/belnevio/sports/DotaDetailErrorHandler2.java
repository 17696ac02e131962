/*
 * Consumer adapter: both accept overloads hand off to ConsumerHelper, and onError passes each
 * ApiError together with the held DotaDetailVM to its static handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.dota.DotaDetailVM;

public final class DotaDetailErrorHandler2 implements ResultConsumer {

    /**
     * Set once in the constructor and passed unchanged with every error.
     */
    public final DotaDetailVM viewModel;

    public DotaDetailErrorHandler2(DotaDetailVM detailVM) {
        this.viewModel = detailVM;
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
        DotaDetailVM.handleError(this.viewModel, apiError);
    }
}
