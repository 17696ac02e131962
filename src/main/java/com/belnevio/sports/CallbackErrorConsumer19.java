/*
 * Consumer whose values and throwables both go to ConsumerDispatch along with this instance. Its
 * onError passes the stored UI callback and the ErrorInfo to PersonalHttpApi.onRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;

public final class CallbackErrorConsumer19 implements Consumer2 {
  public final UiCallback callback;

  public CallbackErrorConsumer19(UiCallback callback) {
    this.callback = callback;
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
    PersonalHttpApi.onRequestError(callback, p0);
  }
}
