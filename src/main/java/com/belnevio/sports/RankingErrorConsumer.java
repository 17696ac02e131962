/*
 * Same relay shape: ConsumerHelper handles both accept overloads, and every ApiError goes to the
 * static RankingVM.onRankingError together with the RankingVM given at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.RankingVM;

public final class RankingErrorConsumer implements ResultConsumer {
    public final RankingVM rankingVM;

    public RankingErrorConsumer(RankingVM rankingVM) {
        this.rankingVM = rankingVM;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerHelper.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        RankingVM.onRankingError(this.rankingVM, error);
    }
}
