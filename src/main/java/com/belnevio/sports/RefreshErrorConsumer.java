/*
 * Consumer that sends both plain values and throwables through ConsumerDispatch; onError passes
 * the ErrorInfo, together with the stored view model and the refresh type fixed at construction,
 * to BaseScoreVM.handleEventError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.BaseScoreVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

/**
 * Passes refresh errors on to {@link BaseScoreVM}.
 */
public final class RefreshErrorConsumer implements Consumer2 {
  public final BaseScoreVM scoreVM;

  public final RefreshType refreshType;

  public RefreshErrorConsumer(BaseScoreVM scoreVM, RefreshType refreshType) {
    this.scoreVM = scoreVM;
    this.refreshType = refreshType;
  }

  @Override
  public void accept(Object p1) throws Exception {
    ConsumerDispatch.dispatchAccept(this, p1);
  }

  @Override
  public void accept(Throwable p1) throws Exception {
    ConsumerDispatch.dispatchError(this, p1);
  }

  @Override
  public final void onError(ErrorInfo error) {
    BaseScoreVM.handleEventError(scoreVM, refreshType, error);
  }
}
