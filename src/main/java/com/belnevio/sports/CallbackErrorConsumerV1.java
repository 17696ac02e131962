/*
 * Adapts a LifecycleCallback to Consumer2. Both accept overloads pass this instance to
 * ConsumerDispatch, and onError hands the ErrorInfo, together with the stored callback, to
 * LiveRoomApi.deliverFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/** Hands request errors over to LiveRoomApi together with the callback. */
public final class CallbackErrorConsumerV1 implements Consumer2 {
  public final LifecycleCallback callback;

  public CallbackErrorConsumerV1(LifecycleCallback callback) {
    this.callback = callback;
  }

  @Override public void accept(Object value) throws Exception {
    ConsumerDispatch.dispatchAccept(this, value);
  }

  @Override public void accept(Throwable error) throws Exception {
    ConsumerDispatch.dispatchError(this, error);
  }

  @Override public final void onError(ErrorInfo errorInfo) {
    LiveRoomApi.deliverFailure(callback, errorInfo);
  }
}
