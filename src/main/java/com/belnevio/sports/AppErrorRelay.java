/*
 * Implements Consumer2 for a LifecycleCallback. Both accept overloads hand this relay and their
 * argument to ConsumerHelper, and onError passes the error details with the stored callback to
 * InformationHttpApi.notifyFailure.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class AppErrorRelay implements Consumer2 {
    public final LifecycleCallback callback;

    public AppErrorRelay(LifecycleCallback lifecycle) {
        this.callback = lifecycle;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        InformationHttpApi.notifyFailure(callback, errorInfo);
    }
}
