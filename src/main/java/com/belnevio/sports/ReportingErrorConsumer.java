/*
 * Adapts Consumer2 errors to UserRepository.reportError for the owning ResultCallback2, with both
 * accept overloads deferring to Consumer2Defaults.
 */
package com.belnevio.sports;

/**
 * 控制上报错误的消费者.
 */
public final class ReportingErrorConsumer implements Consumer2 {

  public final ResultCallback2 owner;

  public ReportingErrorConsumer(ResultCallback2 owner) {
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
    UserRepository.reportError(owner, errorInfo);
  }
}
