package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/** Hands request errors over to CommunityPostApi together with the callback. */
public final class CallbackErrorConsumerV4 implements Consumer2 {
  public final LifecycleCallback callback;

  public CallbackErrorConsumerV4(LifecycleCallback callback) {
    this.callback = callback;
  }

  @Override public void accept(Object value) throws Exception {
    ConsumerDispatch.dispatchAccept(this, value);
  }

  @Override public void accept(Throwable error) throws Exception {
    ConsumerDispatch.dispatchError(this, error);
  }

  /**
   * Forwards to CommunityPostApi.notifyFailure. FileDownloader.checkUpgradeUrl reports its
   * errors through this class.
   */
  @Override public final void onError(ErrorInfo errorInfo) {
    CommunityPostApi.notifyFailure(callback, errorInfo);
  }
}
