/*
 * Error consumer bound to one callback; both accept overloads go through ConsumerDispatch, and
 * onError passes the callback and the error info on to SportsApi.
 */
package com.belnevio.sports;

/**
 * SportsApi.fetchTime 的错误消费者：失败交给 SportsApi.dispatchTimeFailure，由它回调 callback.onFailed。
 */
public final class TimeErrorConsumer implements Consumer2 {
   public final ResultCallback2 callback;

   public TimeErrorConsumer(ResultCallback2 callback) {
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
      // Passes the stored callback along with the error, so the failure reaches whoever created
      // this consumer.
      SportsApi.dispatchTimeFailure(this.callback, errorInfo);
   }
}
