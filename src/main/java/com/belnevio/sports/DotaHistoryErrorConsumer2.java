/*
 * Consumer tied to a Dota history view model that sends values and throwables to ConsumerDispatch
 * with this instance. Its onError passes the view model and the ErrorInfo to
 * DotaDataHistoryVM.onHistoryError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.dota.DotaDataHistoryVM;

public final class DotaHistoryErrorConsumer2 implements Consumer2 {
  public final DotaDataHistoryVM viewModel;

  public DotaHistoryErrorConsumer2(DotaDataHistoryVM viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void accept(Object p0) throws Exception {
    ConsumerDispatch.dispatchAccept(this, p0);
  }

  @Override
  public void accept(Throwable p0) throws Exception {
    ConsumerDispatch.dispatchError(this, p0);
  }

  @Override
  public final void onError(ErrorInfo p0) {
    DotaDataHistoryVM.onHistoryError(viewModel, p0);
  }
}
