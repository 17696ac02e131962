/*
 * Error callback that holds the report request it was built for and passes that request, with the
 * error, to AdReporter.handleFailure.
 */
package com.belnevio.sports;

/**
 * UC 汇川上报失败：交给 AdReporter.handleFailure 记日志。
 */
public final class FailureHandler implements ErrorCallback {
    private final AdReportRequest request;

    public FailureHandler(AdReportRequest request) {
        this.request = request;
    }

    @Override
    public void handleError(RequestError error) {
        AdReporter.handleFailure(request, error);
    }
}
