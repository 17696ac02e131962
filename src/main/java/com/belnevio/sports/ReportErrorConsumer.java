/*
 * Error consumer that routes each ErrorInfo to one of four handlers, depending on which
 * constructor built it. Both accept overloads defer to ErrorConsumerDefaults with this instance.
 */
package com.belnevio.sports;

/**
 * 上报错误消费者
 */
public final class ReportErrorConsumer implements Consumer2 {
    public final ResultCallback2 target;
    public final ReportManager manager;

    /** 优酷上报（EventReportUploader）的事件：错误交给 EventReportUploader.reportFailure。 */
    private ReportEvent event;
    /** 喜马拉雅上报（ReportUploader2）：错误交给 ReportUploader2.handleUploadError。 */
    private ReportUploader2 uploader;

    public ReportErrorConsumer(ReportEvent event) {
        // The cast picks the ResultCallback2 constructor among four one-argument ones, leaving
        // target and manager null.
        this((ResultCallback2) null);
        this.event = event;
    }

    public ReportErrorConsumer(ReportUploader2 uploader) {
        this((ResultCallback2) null);
        this.uploader = uploader;
    }

    public ReportErrorConsumer(ResultCallback2 target) {
        this.target = target;
        this.manager = null;
    }

    /** 趣头条上报（ReportManager）的错误：交给 ReportManager.handleError 记日志。 */
    public ReportErrorConsumer(ReportManager manager) {
        this.target = null;
        this.manager = manager;
    }

    @Override
    public void accept(Object o) throws Exception {
        ErrorConsumerDefaults.accept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ErrorConsumerDefaults.acceptError(this, e);
    }

    @Override
    public final void onError(ErrorInfo data) {
        // Checked in order: event, uploader, manager, then target. The first one that is set
        // handles the error and returns.
        if (event != null) {
            EventReportUploader.reportFailure(event, data);
            return;
        }
        if (uploader != null) {
            // The uploader and manager handlers need a RequestError, so any other ErrorInfo is
            // wrapped in a new one built from its throwable.
            ReportUploader2.handleUploadError(uploader, data instanceof RequestError ? (RequestError) data : new RequestError(data.getThrowable()));
            return;
        }
        if (manager != null) {
            ReportManager.handleError(manager, data instanceof RequestError ? (RequestError) data : new RequestError(data.getThrowable()));
            return;
        }
        UserRepository.forwardReportFailure(target, data);
    }
}
