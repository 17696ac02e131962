package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ResponseFailureConsumer implements Consumer {
   public final OwnedCallback callback;

   public ResponseFailureConsumer(OwnedCallback callback) {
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
      RetrofitClient.onRequestFailed(this.callback, it);
   }
}
