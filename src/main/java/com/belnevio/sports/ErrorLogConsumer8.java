/*
 * Error consumer that wraps each Throwable in an ErrorInfo through ConsumerDispatch and hands it
 * to ErrorHelper.handleError.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer8 implements Consumer2 {

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }

    @Override
    public final void onError(ErrorInfo info) {
        ErrorHelper.handleError(info);
    }
}
