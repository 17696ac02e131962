/*
 * Stateless Consumer2 that routes both accept calls through Consumer2Defaults and passes each
 * error's info to the static ScoreListVM.ignoreMatchDataListExtendsError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;

public final class ScoreListErrorConsumer implements Consumer2 {
    @Override
    public void accept(Object p1) throws Exception {
        Consumer2Defaults.dispatchAccept(this, p1);
    }

    @Override
    public void accept(Throwable p1) throws Exception {
        Consumer2Defaults.dispatchError(this, p1);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ScoreListVM.ignoreMatchDataListExtendsError(errorInfo);
    }
}
