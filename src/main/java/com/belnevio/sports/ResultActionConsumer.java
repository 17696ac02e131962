/*
 * ErrorCallback adapter that routes both accept calls through ActionHelper and, on an error,
 * passes the stored target and the RequestError to the target type's static logErrorQuietly.
 */
package com.belnevio.sports;

public final class ResultActionConsumer implements ErrorCallback {
    /**
     * Fixed at construction.
     */
    public final VivoReportUploader target;

    public ResultActionConsumer(VivoReportUploader target) {
        this.target = target;
    }

    @Override
    public void accept(Object p1) throws Exception {
        ActionHelper.dispatchAccept(this, p1);
    }

    @Override
    public void accept(Throwable p1) throws Exception {
        ActionHelper.dispatchError(this, p1);
    }

    @Override
    public final void handleError(RequestError error) {
        VivoReportUploader.logErrorQuietly(target, error);
    }
}
