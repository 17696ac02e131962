/*
 * Stateless Consumer2. Both accept overloads delegate to ConsumerDispatch, and onError hands the
 * error info to SupportApiClient.safeIgnoreError.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer3 implements Consumer2 {
    @Override
    public void accept(Object item) throws Exception {
        ConsumerDispatch.dispatchAccept(this, item);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo info) {
        SupportApiClient.safeIgnoreError(info);
    }
}
