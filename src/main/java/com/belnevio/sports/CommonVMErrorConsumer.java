/*
 * Routes errors from a Consumer2 pipeline to a CommonVM: both accept overloads defer to
 * Consumer2Defaults, and the ErrorInfo and ApiError callbacks pass the stored view model to
 * CommonVM.handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.vm.CommonVM;

/**
 * 错误上报器
 */
public final class CommonVMErrorConsumer implements Consumer2 {

  public final CommonVM commonVM;

  public CommonVMErrorConsumer(CommonVM commonVM) {
    this.commonVM = commonVM;
  }

  @Override
  public void accept(Object o) throws Exception {
    Consumer2Defaults.accept(this, o);
  }

  @Override
  public void accept(Throwable e) throws Exception {
    Consumer2Defaults.acceptError(this, e);
  }

  @Override
  public final void onError(ErrorInfo errorInfo) {
    CommonVM.handleError(commonVM, errorInfo);
  }

  @Override
  public final void onError(ApiError error) {
    CommonVM.handleError(commonVM, error);
  }
}
