/*
 * Adapts Consumer2 errors to UserRepository.handleError for the owning ResultCallback2, with both
 * accept overloads deferring to Consumer2Defaults.
 */
package com.belnevio.sports;

/**
 * 控制错误通知.
 */

public final class ThrowableErrorConsumer implements Consumer2 {

  public final ResultCallback2 owner;

  public ThrowableErrorConsumer(ResultCallback2 owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object o) throws Exception {
    Consumer2Defaults.accept(this, o);
  }

  @Override
  public void accept(Throwable e) throws Exception {
    Consumer2Defaults.acceptError(this, e);
  }

  @Override
  public final void onError(ErrorInfo errorInfo) {
    UserRepository.handleError(owner, errorInfo);
  }
}
