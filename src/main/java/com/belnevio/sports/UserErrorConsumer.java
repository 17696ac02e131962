/*
 * Implements Consumer2 by passing both accept overloads to ConsumerDispatch with itself. ErrorInfo
 * reaching onError goes to UserRepository.notifyFailure together with the stored ResultCallback2.
 */
package com.belnevio.sports;

public final class UserErrorConsumer implements Consumer2 {
   public final ResultCallback2 callback;

   public UserErrorConsumer(ResultCallback2 callback) {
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
      UserRepository.notifyFailure(this.callback, errorInfo);
   }
}
