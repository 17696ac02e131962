/*
 * Implements Consumer2 by handing both accept overloads to ConsumerDispatch along with itself. Any
 * ErrorInfo that reaches onError goes to ProphecyApi.relayLifecycleFailure together with the
 * LifecycleCallback given at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer33 implements Consumer2 {
   public final LifecycleCallback callback;

   public CallbackErrorConsumer33(LifecycleCallback callback) {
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
      ProphecyApi.relayLifecycleFailure(this.callback, errorInfo);
   }
}
