/*
 * Adapts a LifecycleCallback to ResultConsumer: both accept overloads pass this consumer and their
 * argument to ConsumerHelper, and onError forwards the ApiError with the callback, fixed at
 * construction, to DispatchHelper.handleLifecycleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorHandler7 implements ResultConsumer {

    public final LifecycleCallback callback;

    public CallbackErrorHandler7(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerHelper.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.handleLifecycleError(callback, error);
    }
}
