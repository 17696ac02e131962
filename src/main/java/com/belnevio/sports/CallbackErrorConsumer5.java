/*
 * A ResultConsumer bound to a LifecycleCallback. Both accept overloads go through ConsumerHelper,
 * and onError passes the callback and the ApiError to DispatchHelper.dispatchCallbackError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer5 implements ResultConsumer {

    public final LifecycleCallback target;

    public CallbackErrorConsumer5(LifecycleCallback target) {
        this.target = target;
    }

    @Override
    public final void accept(Object p0) throws Exception {
        ConsumerHelper.dispatchAccept(this, p0);
    }

    @Override
    public final void accept(Throwable p0) throws Exception {
        ConsumerHelper.dispatchError(this, p0);
    }

    @Override
    public final void onError(ApiError p0) {
        DispatchHelper.dispatchCallbackError(target, p0);
    }
}
