/*
 * Consumer that sends both plain values and throwables through ConsumerDispatch; onError passes
 * the ErrorInfo, together with the stored owner callback, to PersonalHttpApi.handleError.
 */
package com.belnevio.sports;

/**
 * Passes errors on to {@link PersonalHttpApi}.
 */
public final class ErrorHandlerConsumer5 implements Consumer2 {
  public final ResultCallback2 owner;

  public ErrorHandlerConsumer5(ResultCallback2 owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object p1) throws Exception {
    ConsumerDispatch.dispatchAccept(this, p1);
  }

  @Override
  public void accept(Throwable p1) throws Exception {
    ConsumerDispatch.dispatchError(this, p1);
  }

  @Override
  public final void onError(ErrorInfo error) {
    PersonalHttpApi.handleError(owner, error);
  }
}
