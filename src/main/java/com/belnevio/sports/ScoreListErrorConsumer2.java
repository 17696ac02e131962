package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;

/**
 * Values and errors are routed through ConsumerHelper. API errors are passed to ScoreListVM's
 * ignore handler, so that failure is not raised further.
 */
public final class ScoreListErrorConsumer2 implements ResultConsumer {

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError apiError) {
        ScoreListVM.ignoreMatchDataListStaticInfoError(apiError);
    }
}
