/*
 * Routes request errors to a DotaDetailVM. Both accept overloads defer to Consumer2Defaults, and
 * onError passes each ErrorInfo, with the view model given at construction, to
 * DotaDetailVM.onRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.dota.DotaDetailVM;

/**
 * 请求出错时把错误交给 {@link DotaDetailVM} 处理。
 */
public final class DotaErrorConsumer implements Consumer2 {

   public final DotaDetailVM viewModel;

   public DotaErrorConsumer(DotaDetailVM viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void accept(Object o) throws Exception {
      Consumer2Defaults.accept(this, o);
   }

   @Override
   public void accept(Throwable throwable) throws Exception {
      Consumer2Defaults.acceptError(this, throwable);
   }

   @Override
   public final void onError(ErrorInfo error) {
      DotaDetailVM.onRequestError(viewModel, error);
   }
}
