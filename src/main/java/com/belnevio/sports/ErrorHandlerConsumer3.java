/*
 * Adapts a ResultCallback2 to Consumer2. Both accept overloads delegate to ConsumerDispatch, and
 * onError routes the ErrorInfo to the handler through LiveRoomApi.dispatchResultError.
 */
package com.belnevio.sports;

public final class ErrorHandlerConsumer3 implements Consumer2 {

    public final ResultCallback2 handler;

    public ErrorHandlerConsumer3(ResultCallback2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(ErrorInfo error) {
        LiveRoomApi.dispatchResultError(handler, error);
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerDispatch.dispatchAccept(this, response);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }
}
