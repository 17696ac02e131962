/*
 * Adapts a LifecycleCallback to Consumer2: both accept overloads forward to ConsumerHelper with
 * this consumer. An ErrorInfo that reaches onError goes to DispatchHelper.notifyFailure along with
 * the stored callback.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class NotifyErrorConsumer implements Consumer2 {

    private final LifecycleCallback callback;

    public NotifyErrorConsumer(LifecycleCallback cb) { this.callback = cb; }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo err) { DispatchHelper.notifyFailure(callback, err); }
}
