/*
 * Implements ResultConsumer by passing every accepted output and every accepted throwable to
 * ConsumerHelper with this consumer as target. An ApiError goes to
 * CallbackErrorReporter4.onCallbackError together with the callback given at construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class ApiErrorConsumer6 implements ResultConsumer {

    public final OwnedCallback callback;

    public ApiErrorConsumer6(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ApiError errorWrapper) {
        CallbackErrorReporter4.onCallbackError(callback, errorWrapper);
    }

    @Override
    public void accept(Object output) throws Exception {
        ConsumerHelper.dispatchAccept(this, output);
    }

    @Override
    public void accept(Throwable ex) throws Exception {
        ConsumerHelper.dispatchError(this, ex);
    }
}
