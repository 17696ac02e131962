package com.belnevio.sports;

/**
 * 上报错误消费者
 */
public final class ReportErrorConsumer implements Consumer2 {
    public final ResultCallback2 target;

    public ReportErrorConsumer(ResultCallback2 target) {
        this.target = target;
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
        UserRepository.forwardReportFailure(target, data);
    }
}
