package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;

/**
 * Values and errors are routed through ConsumerDispatch. API errors are passed to ScoreListVM's
 * ignore handler, so that failure is not raised further.
 */
public final class ScoreListErrorConsumer2 implements Consumer2 {

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo apiError) {
        ScoreListVM.ignoreMatchDataListStaticInfoError(apiError);
    }
}
