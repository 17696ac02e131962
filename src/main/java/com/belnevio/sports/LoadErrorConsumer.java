/*
 * Adapts Consumer2 errors to UserRepository.notifyError for the owning ResultCallback2, with both
 * accept overloads deferring to Consumer2Defaults.
 */
package com.belnevio.sports;

/**
 * 用于控制错误通知.
 */
public final class LoadErrorConsumer implements Consumer2 {

  public final ResultCallback2 owner;

  public LoadErrorConsumer(ResultCallback2 owner) {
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
  public final void onError(ErrorInfo error) {
    UserRepository.notifyError(owner, error);
  }
}
