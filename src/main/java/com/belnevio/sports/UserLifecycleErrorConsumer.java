/*
 * Implements Consumer2 by passing both accept overloads to ConsumerDispatch with itself. ErrorInfo
 * reaching onError goes to UserRepository.notifyLifecycleFailure with the LifecycleCallback given
 * at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class UserLifecycleErrorConsumer implements Consumer2 {
   public final LifecycleCallback callback;

   public UserLifecycleErrorConsumer(LifecycleCallback callback) {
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
      UserRepository.notifyLifecycleFailure(this.callback, errorInfo);
   }
}
