/*
 * Implements ResultConsumer by routing data and throwables through ConsumerHelper; onError passes
 * the ApiError to FileDownloader.ignoreErrorStatic, and the class holds no fields.
 */
package com.belnevio.sports;

public final class ErrorLogConsumer9 implements ResultConsumer {

    @Override
    public void accept(Object data) throws Exception {
        ConsumerHelper.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        FileDownloader.ignoreErrorStatic(error);
    }
}
