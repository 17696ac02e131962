package com.belnevio.sports;

/**
 * Both accept overloads defer to ConsumerDispatch. onError forwards the error info and callback to
 * NetworkApi.
 */
public final class RequestErrorConsumer implements Consumer2 {
  public final ResultCallback2 callback;

  public RequestErrorConsumer(ResultCallback2 callback) {
    this.callback = callback;
  }

  @Override
  public void accept(Object p0) throws Exception {
    ConsumerDispatch.dispatchAccept(this, p0);
  }

  @Override
  public void accept(Throwable p0) throws Exception {
    ConsumerDispatch.dispatchError(this, p0);
  }

  @Override
  public final void onError(ErrorInfo p0) {
    NetworkApi.notifyNewLabelListFailure(callback, p0);
  }
}
