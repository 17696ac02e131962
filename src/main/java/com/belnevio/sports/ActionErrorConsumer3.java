/*
 * Error consumer bound to one ResultCallback2. Both accept overloads defer to
 * ErrorConsumerDefaults with this instance, and onError passes each ErrorInfo with that target to
 * UserRepository.forwardActionFailure.
 */
package com.belnevio.sports;

/**
 * 动作错误消费者
 */
public final class ActionErrorConsumer3 implements Consumer2 {
    public final ResultCallback2 target;

    public ActionErrorConsumer3(ResultCallback2 target) {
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
        UserRepository.forwardActionFailure(target, data);
    }
}
