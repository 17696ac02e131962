/*
 * Consumer2 that forwards plain values and throwables to ConsumerDefaults. Its onError passes the
 * stored LifecycleCallback and the error info to UserRepository.onRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ErrorConsumer9 implements Consumer2 {
    public final LifecycleCallback callback;

    public ErrorConsumer9(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDefaults.acceptValue(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ConsumerDefaults.acceptError(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        UserRepository.onRequestError(callback, errorInfo);
    }
}
