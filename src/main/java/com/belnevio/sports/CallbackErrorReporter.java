/*
 * Result consumer tied to one OwnedCallback, received as err. Accepted values and throwables go to
 * ConsumerHelper with this instance, and onError sends the stored callback and the ApiError to
 * CallbackErrorReporter4.reportError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorReporter implements ResultConsumer {

    public final OwnedCallback callback;

    public CallbackErrorReporter(OwnedCallback err) {
        this.callback = err;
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
        CallbackErrorReporter4.reportError(callback, apiError);
    }

}
