/*
 * Adapts a ResultCallback2 to Consumer2: both accept overloads delegate to Consumer2Defaults, and
 * onError passes the error info with the target to PersonalHttpApi.handleError.
 */
package com.belnevio.sports;

public final class ErrorConsumer7 implements Consumer2 {
    public final ResultCallback2 target;
    public ErrorConsumer7(ResultCallback2 target) { this.target = target; }

    @Override
    public void accept(Object o) throws Exception { Consumer2Defaults.acceptObject(this, o); }

    @Override
    public void accept(Throwable throwable) throws Exception { Consumer2Defaults.acceptThrowable(this, throwable); }

    @Override public final void onError(ErrorInfo errorInfo) { PersonalHttpApi.handleError(target, errorInfo); }
}
