/*
 * Adapts an ActionCallback to the ResultConsumer interface. Values and throwables go to
 * ConsumerHelper's dispatch methods, and an ApiError is reported to the held callback through
 * SupportApiClient.safeReportFailed.
 */
package com.belnevio.sports;

public final class CallbackErrorConsumer24 implements ResultConsumer {

  public final ActionCallback callback;

  public CallbackErrorConsumer24(ActionCallback callback) {
    this.callback = callback;
  }

  @Override
  public void accept(Object o) throws Exception {
    ConsumerHelper.dispatchAccept(this, o);
  }

  @Override
  public void accept(Throwable e) throws Exception {
    ConsumerHelper.dispatchError(this, e);
  }

  @Override
  public final void onError(ApiError error) {
    SupportApiClient.safeReportFailed(callback, error);
  }
}
