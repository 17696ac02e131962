/*
 * Lets CommonMatchVM error handling be used as a ResultConsumer. onError passes the error and the
 * held view model to competitionTeamCollectionError. Both accept overloads go through
 * ConsumerHelper.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonMatchVM;

public final class MatchErrorConsumer implements ResultConsumer {

    public final CommonMatchVM viewModel;

    public MatchErrorConsumer(CommonMatchVM commonMatchVM) {
        this.viewModel = commonMatchVM;
    }

    @Override
    public final void onError(ApiError apiError) {
        CommonMatchVM.competitionTeamCollectionError(this.viewModel, apiError);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }
}
