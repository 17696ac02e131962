package com.belnevio.sports;

/**
 * 上报错误消费者
 */
public final class ReportErrorConsumer implements Consumer2 {
    public final ResultCallback2 target;
    public final ReportManager manager;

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
        if (manager != null) {
            ReportManager.handleError(manager, data instanceof RequestError ? (RequestError) data : new RequestError(data.getThrowable()));
            return;
        }
        UserRepository.forwardReportFailure(target, data);
    }
}
