/*
 * Adapts an OwnedCallback to Consumer2. Both accept overloads pass this instance to
 * ConsumerDispatch, and onError hands the ErrorInfo, together with the stored callback, to
 * LiveRoomApi.deliverOwnedError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/** Hands request errors over to LiveRoomApi together with the callback. */
public final class CallbackErrorConsumerV3 implements Consumer2 {
  public final OwnedCallback callback;

  public CallbackErrorConsumerV3(OwnedCallback callback) {
    this.callback = callback;
  }

  @Override public void accept(Object value) throws Exception {
    ConsumerDispatch.dispatchAccept(this, value);
  }

  @Override public void accept(Throwable error) throws Exception {
    ConsumerDispatch.dispatchError(this, error);
  }

  @Override public final void onError(ErrorInfo errorInfo) {
    LiveRoomApi.deliverOwnedError(callback, errorInfo);
  }
}
