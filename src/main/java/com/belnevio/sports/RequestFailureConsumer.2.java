package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class RequestFailureConsumer implements Consumer {
   public final LifecycleCallback callback;

   public RequestFailureConsumer(LifecycleCallback callback) {
      this.callback = callback;
   }

   @Override
   public void accept(Object o) throws Exception {
      ConsumerDefaults.accept(this, o);
   }

   @Override
   public void accept(Throwable e) throws Exception {
      ConsumerDefaults.acceptError(this, e);
   }

   @Override
   public final void onError(ErrorInfo it) {
      UserRepository.notifyRequestFailed(this.callback, it);
   }
}
