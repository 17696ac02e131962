/*
 * Error consumer for a ResultCallback2. Both accept overloads go through ConsumerDispatch, and
 * onError hands each ErrorInfo, together with the held callback, to SportsApi.dispatchLookFailure,
 * which decides what the callback receives.
 */
package com.belnevio.sports;

/**
 * SportsApi.lookIntegral 的错误消费者：失败交给 SportsApi.dispatchLookFailure，由它回调 callback.onFailed。
 */
public final class ErrorForwardConsumer implements Consumer2 {
   public final ResultCallback2 callback;

   public ErrorForwardConsumer(ResultCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object obj) throws Exception {
      ConsumerDispatch.dispatchAccept(this, obj);
   }

   @Override
   public void accept(Throwable error) throws Exception {
      ConsumerDispatch.dispatchError(this, error);
   }

   @Override
   public final void onError(ErrorInfo errorInfo) {
      SportsApi.dispatchLookFailure(this.callback, errorInfo);
   }
}
