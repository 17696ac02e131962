/*
 * Both accept overloads delegate to ConsumerDefaults helpers. onError passes the stored callback
 * and the ErrorInfo to UserRepository.onGifValidateCodeError.
 */
package com.belnevio.sports;

public final class CallbackFailureConsumer implements Consumer2 {
   public final ResultCallback2 callback;

   public CallbackFailureConsumer(ResultCallback2 callback) {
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
      UserRepository.onGifValidateCodeError(this.callback, it);
   }

}
