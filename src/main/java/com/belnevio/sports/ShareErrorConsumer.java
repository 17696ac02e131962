/*
 * Error consumer: both accept overloads hand their argument to ConsumerDispatch, and onError
 * passes the held callback with the ErrorInfo to SportsApi.dispatchShareFailure.
 */
package com.belnevio.sports;

/**
 * SportsApi.addShare 的错误消费者：失败交给 SportsApi.dispatchShareFailure，由它回调 callback.onFailed。
 */
public final class ShareErrorConsumer implements Consumer2 {
   public final ResultCallback2 callback;

   public ShareErrorConsumer(ResultCallback2 callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object obj) throws Exception {
      // Routing every accept through ConsumerDispatch keeps the dispatch rules in one place for
      // all consumers.
      ConsumerDispatch.dispatchAccept(this, obj);
   }

   @Override
   public void accept(Throwable error) throws Exception {
      ConsumerDispatch.dispatchError(this, error);
   }

   @Override
   public final void onError(ErrorInfo errorInfo) {
      SportsApi.dispatchShareFailure(this.callback, errorInfo);
   }
}
