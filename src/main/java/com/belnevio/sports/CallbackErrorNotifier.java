/*
 * Result consumer tied to a LifecycleCallback rather than an OwnedCallback. Both accept overloads
 * pass this instance and their argument to ConsumerHelper, and onError hands that callback and the
 * ApiError to CallbackHelper.handleLifecycleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorNotifier implements ResultConsumer {

    public final LifecycleCallback callback;

    public CallbackErrorNotifier(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object netResponseBase) throws Exception {
        ConsumerHelper.accept(this, netResponseBase);
    }


    @Override
    public void accept(Throwable apiError) throws Exception {
        ConsumerHelper.acceptThrowable(this, apiError);
    }

    @Override
    public final void onError(ApiError apiError) {
        CallbackHelper.handleLifecycleError(callback, apiError);
    }

}
