/*
 * Adapts a LifecycleCallback to ResultConsumer: both accept overloads pass this consumer and the
 * value or throwable to ConsumerHelper, and onError hands the ApiError with the stored callback to
 * CallbackHelper.notifyCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

/**
 * A Consumer that reports errors ({@link ApiError}) to a {@link LifecycleCallback}.
 */
public final class ErrorCallbackConsumer4 implements ResultConsumer {
    public final LifecycleCallback callback;

    public ErrorCallbackConsumer4(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable err) throws Exception {
        ConsumerHelper.dispatchError(this, err);
    }


    @Override
    public final void onError(ApiError error) {
        CallbackHelper.notifyCallbackError(callback, error);
    }
}
