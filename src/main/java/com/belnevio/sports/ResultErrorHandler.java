/*
 * ResultConsumer bridge for a LifecycleCallback. accept calls go through ConsumerHelper, and
 * onError forwards the stored listener and the ApiError to DispatchHelper.failListener.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ResultErrorHandler implements ResultConsumer {
    public final LifecycleCallback listener;

    public ResultErrorHandler(LifecycleCallback listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerHelper.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.failListener(this.listener, error);
    }
}
