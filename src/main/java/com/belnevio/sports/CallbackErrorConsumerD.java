/*
 * Result consumer that sends values and throwables through ConsumerHelper and, when an ApiError
 * arrives, hands it with the LifecycleCallback set at construction to
 * DispatchHelper.dispatchLifecycleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumerD implements ResultConsumer {
    public final LifecycleCallback callback;

    public CallbackErrorConsumerD(LifecycleCallback callback) {
        this.callback = callback;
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
    public final void onError(final ApiError apiError) {
        DispatchHelper.dispatchLifecycleError(this.callback, apiError);
    }
}
