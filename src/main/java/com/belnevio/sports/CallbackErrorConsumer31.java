/*
 * Adapts a LifecycleCallback to Consumer2. Both accept overloads pass this instance to
 * ConsumerDispatch, and onError hands the ErrorInfo, together with the stored callback, to
 * LiveRoomApi.deliverError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/** Hands request errors over to LiveRoomApi together with the callback. */
public final class CallbackErrorConsumer31 implements Consumer2 {
  public final LifecycleCallback callback;

  public CallbackErrorConsumer31(LifecycleCallback callback) {
    this.callback = callback;
  }

  @Override public void accept(Object value) throws Exception {
    ConsumerDispatch.dispatchAccept(this, value);
  }

  @Override public void accept(Throwable error) throws Exception {
    ConsumerDispatch.dispatchError(this, error);
  }

  @Override public final void onError(ErrorInfo errorInfo) {
    LiveRoomApi.deliverError(callback, errorInfo);
  }
}
