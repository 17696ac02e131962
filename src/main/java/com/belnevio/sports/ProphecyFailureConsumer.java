/*
 * Adapts a ResultCallback2 to Consumer2. Both accept overloads pass this instance to
 * ConsumerDispatch, and onError hands the ErrorInfo, together with the callback, to
 * ProphecyApi.relayFailure.
 */
package com.belnevio.sports;

/** Hands request errors over to ProphecyApi together with the callback. */
public final class ProphecyFailureConsumer implements Consumer2 {
  public final ResultCallback2 callback;

  public ProphecyFailureConsumer(ResultCallback2 callback) {
    this.callback = callback;
  }

  @Override public void accept(Object value) throws Exception {
    ConsumerDispatch.dispatchAccept(this, value);
  }

  @Override public void accept(Throwable error) throws Exception {
    ConsumerDispatch.dispatchError(this, error);
  }

  @Override public final void onError(ErrorInfo errorInfo) {
    ProphecyApi.relayFailure(callback, errorInfo);
  }
}
