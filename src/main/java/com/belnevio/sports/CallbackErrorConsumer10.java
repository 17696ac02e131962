/*
 * Passes results and throwables to ConsumerHelper, and hands any ApiError given to onError,
 * together with the LifecycleCallback from the constructor, to DispatchHelper.onCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer10 implements ResultConsumer {
    public final LifecycleCallback callback;

    public CallbackErrorConsumer10(LifecycleCallback lifecycleCallback) {
        this.callback = lifecycleCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(ApiError apiError) {
        DispatchHelper.onCallbackError(this.callback, apiError);
    }
}
