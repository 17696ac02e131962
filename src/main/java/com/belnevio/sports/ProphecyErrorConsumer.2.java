package com.belnevio.sports;

/** Hands request errors over to ProphecyApi together with the callback. */
public final class ProphecyErrorConsumer implements Consumer2 {
  public final ResultCallback2 callback;

  public ProphecyErrorConsumer(ResultCallback2 callback) {
    this.callback = callback;
  }

  @Override public void accept(Object value) throws Exception {
    ConsumerDispatch.dispatchAccept(this, value);
  }

  @Override public void accept(Throwable error) throws Exception {
    ConsumerDispatch.dispatchError(this, error);
  }

  /**
   * Forwards to ProphecyApi.relayError, while ProphecyFailureConsumer, which has the same shape,
   * calls relayFailure.
   */
  @Override public final void onError(ErrorInfo errorInfo) {
    ProphecyApi.relayError(callback, errorInfo);
  }
}
