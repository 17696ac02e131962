/*
 * Stateless error consumer. Both accept overloads defer to ErrorConsumerDefaults with this
 * instance, and onError hands each ErrorInfo to UserRepository.forwardLoggedFailure.
 */
package com.belnevio.sports;

/**
 * 日志错误消费者
 */
public final class LoggingErrorConsumer2 implements Consumer2 {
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
        UserRepository.forwardLoggedFailure(data);
    }
}
