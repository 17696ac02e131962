/*
 * Error consumer holding one OwnedCallback. Both accept overloads defer to ErrorConsumerDefaults
 * with this instance, and onError hands each ErrorInfo, together with the stored callback, to
 * CallbackUtil.reportError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 回调错误消费者
 */
public final class CallbackErrorConsumerB2 implements Consumer2 {
    public final OwnedCallback callback;

    public CallbackErrorConsumerB2(OwnedCallback callback) {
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
        CallbackUtil.reportError(callback, data);
    }
}
