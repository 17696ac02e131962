/*
 * Consumer2 whose two accept overloads hand off to ConsumerDispatch with this instance. onError
 * forwards the ErrorInfo to the held sink through UserRepository.notifyFailure.
 */
package com.belnevio.sports;

public final class ErrorConsumer4 implements Consumer2 {
    public final ResultCallback2 sink;

    public ErrorConsumer4(ResultCallback2 sink) {
        this.sink = sink;
    }

    @Override
    public void accept(Object value) throws Exception { ConsumerDispatch.dispatchAccept(this, value); }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        UserRepository.notifyFailure(sink, errorInfo);
    }
}
