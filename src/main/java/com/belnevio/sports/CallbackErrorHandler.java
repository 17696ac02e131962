/*
 * Adapts a callback to the result-consumer contract. Accepted values and throwables are forwarded
 * to ConsumerHelper, and each API error is passed to CommonHttpApi.notifyError with the stored
 * callback.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorHandler implements ResultConsumer {

    public final OwnedCallback callback;

    public CallbackErrorHandler(OwnedCallback callback) {this.callback = callback;}

    @Override
    public void accept(Object o) throws Exception {ConsumerHelper.dispatchAccept(this, o);}

    @Override
    public void accept(Throwable t) throws Exception {ConsumerHelper.dispatchError(this, t);}

    @Override
    public final void onError(ApiError e) {CommonHttpApi.notifyError(callback, e);}
}
