/*
 * Error consumer holding one LifecycleCallback. Both accept overloads defer to
 * ErrorConsumerDefaults with this instance, and onError hands each ErrorInfo, together with the
 * stored callback, to LiveRoomApi.forwardFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * 回调错误消费者
 */
public final class CallbackErrorConsumer27 implements Consumer2 {
    public final LifecycleCallback callback;

    public CallbackErrorConsumer27(LifecycleCallback callback) {
        this.callback = callback;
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
        LiveRoomApi.forwardFailure(callback, data);
    }
}
