/*
 * Result consumer that sends values and throwables through ConsumerHelper and hands any ApiError,
 * with the OwnedCallback set at construction, to CallbackHelper.handleOwnedError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumerB implements ResultConsumer {
    public final OwnedCallback callback;

    public CallbackErrorConsumerB(OwnedCallback callback) {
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
        CallbackHelper.handleOwnedError(this.callback, apiError);
    }
}
