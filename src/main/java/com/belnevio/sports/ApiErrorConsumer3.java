/*
 * Consumer that sends both plain values and throwables through ConsumerDispatch. Its onError
 * passes the stored callback and the ErrorInfo to MatchHttpApi.getMatchLibDetailInfoBarStat2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ApiErrorConsumer3 implements Consumer2 {
  /**
   * Set once in the constructor and handed to MatchHttpApi on each error.
   */
  public final OwnedCallback callback;

  public ApiErrorConsumer3(OwnedCallback callback) {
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
    MatchHttpApi.getMatchLibDetailInfoBarStat2(callback, p0);
  }
}
