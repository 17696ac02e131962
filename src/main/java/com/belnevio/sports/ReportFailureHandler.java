/*
 * Keeps the ReportData it was built with, so the log entry for a failed upload includes what was
 * sent; thrown errors go through ActionHelper.handleThrowable with this handler.
 */
package com.belnevio.sports;

/**
 * 有道上报失败：连同上报内容交给 ReportUploader4.logResult 记日志。
 */
public final class ReportFailureHandler implements ErrorCallback {
    public final ReportData data;

    public ReportFailureHandler(ReportData data) {
        this.data = data;
    }

    @Override
    public void handleError(RequestError error) {
        ReportUploader4.logResult(data, error);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ActionHelper.handleThrowable(this, throwable);
    }
}
