package com.belnevio.sports;

/**
 * vivo 上报失败：交给 VivoReportUploader.logErrorQuietly 记日志。
 */
public final class VivoReportErrorConsumer implements ErrorCallback {
    public final VivoReportUploader uploader;

    public VivoReportErrorConsumer(VivoReportUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void handleError(RequestError error) {
        VivoReportUploader.logErrorQuietly(uploader, error);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ActionHelper.handleThrowable(this, throwable);
    }
}
