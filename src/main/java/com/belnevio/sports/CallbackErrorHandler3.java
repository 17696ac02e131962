/*
 * Error consumer whose two accept overloads defer to Consumer2Defaults; its onError passes the
 * held LifecycleCallback and the ErrorInfo to NetworkApi.notifyEchatUrlFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorHandler3 implements Consumer2 {
    /**
     * Fixed at construction; it receives the failure.
     */
    public final LifecycleCallback callback;

    public CallbackErrorHandler3(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        Consumer2Defaults.accept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        Consumer2Defaults.acceptError(this, e);
    }

    @Override
    public final void onError(ErrorInfo error) {
        NetworkApi.notifyEchatUrlFailure(callback, error);
    }
}
