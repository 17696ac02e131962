/*
 * Routes both accept calls through Consumer2Defaults and, on an error, passes the stored
 * UiCallback and the error info to ImApi.failSafeRegistration.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;

public final class CallbackErrorConsumer28 implements Consumer2 {
    /**
     * Fixed at construction and handed on unchanged with each error.
     */
    public final UiCallback callback;

    public CallbackErrorConsumer28(UiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object p1) throws Exception {
        Consumer2Defaults.dispatchAccept(this, p1);
    }

    @Override
    public void accept(Throwable p1) throws Exception {
        Consumer2Defaults.dispatchError(this, p1);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ImApi.failSafeRegistration(callback, errorInfo);
    }
}
