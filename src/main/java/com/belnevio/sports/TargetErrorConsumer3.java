/*
 * Error consumer bound to one ResultCallback2. Both accept overloads defer to
 * ErrorConsumerDefaults with this instance, and onError relays each ErrorInfo with that target
 * through ProphecyApi.relayFailure.
 */
package com.belnevio.sports;

/**
 * 目标错误消费者
 */
public final class TargetErrorConsumer3 implements Consumer2 {
    public final ResultCallback2 target;

    public TargetErrorConsumer3(ResultCallback2 target) {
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
        ProphecyApi.relayFailure(target, data);
    }
}
