/*
 * OnError implementation bound to one ServerConfigApi. Both accept overloads defer to
 * ErrorConsumerDefaults with this instance, and onError passes each ErrorInfo with that target to
 * ServerConfigApi.invokeSignKeyError.
 */
package com.belnevio.sports;

/**
 * 目标错误消费者
 */
public final class TargetErrorConsumerC2 implements OnError {
    public final ServerConfigApi target;

    public TargetErrorConsumerC2(ServerConfigApi target) {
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
        ServerConfigApi.invokeSignKeyError(target, data);
    }
}
