/*
 * Wraps a callback as a result consumer. Accepted values and throwables go to ConsumerHelper, and
 * API errors are reported through CommonHttpApi.notifyRequestError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorNotifier3 implements ResultConsumer {
    /**
     * Set once in the constructor and passed unchanged with every error report.
     */
    public final OwnedCallback callback;

    public CallbackErrorNotifier3(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ConsumerHelper.dispatchError(this, e);
    }

    @Override
    public final void onError(ApiError apiError) {
        CommonHttpApi.notifyRequestError(callback, apiError);
    }
}
