/*
 * Adapts a result consumer to a LifecycleCallback. Values and throwables are both handed to
 * ConsumerHelper together with this instance, and API errors that come back through onError are
 * relayed to the held owner via DispatchHelper.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ErrorDelegateConsumer implements ResultConsumer {
    public final LifecycleCallback owner;

    public ErrorDelegateConsumer(LifecycleCallback lifecycleCallback) {
        this.owner = lifecycleCallback;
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
        DispatchHelper.relayFailure(this.owner, apiError);
    }
}
