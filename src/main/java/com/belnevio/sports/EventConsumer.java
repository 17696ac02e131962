package com.belnevio.sports;

/**
 * Passes errors to ReportUploader.logErrorSafely with the target. Both accept overloads go through
 * ConsumerAdapters.
 */
public final class EventConsumer implements ErrorCallback {

    public final ReportUploader target;

    public EventConsumer(ReportUploader target) {
        this.target = target;
    }

    @Override
    public final void handleError(ErrorInfo error) {
        ReportUploader.logErrorSafely(target, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerAdapters.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerAdapters.dispatchError(this, throwable);
    }
}
