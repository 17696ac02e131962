/*
 * Passes results and throwables to ConsumerHelper, and hands any ApiError given to onError,
 * together with the LolDetailVM from the constructor, to LolDetailVM.onRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.lol.LolDetailVM;

public final class LolDetailErrorConsumer implements ResultConsumer {
    public final LolDetailVM viewModel;

    public LolDetailErrorConsumer(LolDetailVM lolDetailVM) {
        this.viewModel = lolDetailVM;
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
        LolDetailVM.onRequestError(this.viewModel, apiError);
    }
}
