/*
 * Adapts a LifecycleCallback to ResultConsumer: both accept overloads forward to ConsumerHelper
 * with this consumer. An ApiError that reaches onError goes to DispatchHelper.notifyError along
 * with the stored callback.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class CallbackErrorConsumer8 implements ResultConsumer {

    private final LifecycleCallback callback;

    public CallbackErrorConsumer8(LifecycleCallback cb) { this.callback = cb; }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError err) { DispatchHelper.notifyError(callback, err); }
}
