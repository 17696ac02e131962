/*
 * Wraps a ResultCallback2 as a ResultConsumer: values and throwables go to ConsumerHelper with
 * this instance, and an ApiError reaching onError is passed together with the target to
 * ProphecyApi.relayFailureT0.
 */
package com.belnevio.sports;

/**
 * 错误目标消费者类
 *
 * 实现了 ResultConsumer 接口，用于将错误分发给目标对象。
 */
public final class ErrorTargetConsumer implements ResultConsumer {
    public final ResultCallback2 target;

    public ErrorTargetConsumer(ResultCallback2 resultCallback2) {
        this.target = resultCallback2;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable t) throws Exception {
        ConsumerHelper.dispatchError(this, t);
    }

    /**
     * 错误处理方法
     *
     * 当发生错误时，将错误信息转发到目标对象进行处理。
     *
     * @param error 错误信息
     */
    @Override
    public final void onError(ApiError error) {
        ProphecyApi.relayFailureT0(this.target, error);
    }
}
