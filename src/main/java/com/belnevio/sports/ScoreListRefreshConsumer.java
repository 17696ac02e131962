/*
 * Carries a ScoreListVM and the RefreshType of one request, so
 * ScoreListVM.handleMatchDataListPeriodError learns which refresh failed. Values and throwables
 * are passed to ConsumerDispatch's dispatch methods, and ErrorInfo arrives through onError.
 */
package com.belnevio.sports;

import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListVM;

public final class ScoreListRefreshConsumer implements Consumer2 {

  public final ScoreListVM viewModel;
  public final RefreshType refreshType;

  public ScoreListRefreshConsumer(final ScoreListVM viewModel,
      final RefreshType refreshType) {
    this.viewModel = viewModel;
    this.refreshType = refreshType;
  }

  @Override
  public void accept(Object o) throws Exception {
    ConsumerDispatch.dispatchAccept(this, o);
  }

  @Override
  public void accept(Throwable e) throws Exception {
    ConsumerDispatch.dispatchError(this, e);
  }

  @Override
  public final void onError(ErrorInfo error) {
    ScoreListVM.handleMatchDataListPeriodError(viewModel, refreshType, error);
  }
}
