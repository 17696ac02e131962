/*
 * Adapts one ReportUploader to the ErrorCallback interface; the target is fixed at construction
 * and public.
 */
package com.belnevio.sports;

/**
 * Passes errors to ReportUploader.logErrorSafely with the target. Both accept overloads go through
 * ActionHelper.
 */
public final class EventConsumer implements ErrorCallback {

    public final ReportUploader target;

    public EventConsumer(ReportUploader target) {
        this.target = target;
    }

    @Override
    public final void handleError(RequestError error) {
        // The static logger receives the target explicitly, because it is not an instance method.
        ReportUploader.logErrorSafely(target, error);
    }

    @Override
    public void accept(Object value) throws Exception {
        ActionHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ActionHelper.dispatchError(this, throwable);
    }
}
