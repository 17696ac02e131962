/*
 * Adapts a ResultConsumer to an OwnedCallback: values and throwables go through the shared
 * handling in ResultConsumerDefaults, and onError passes each ApiError, with the held callback, to
 * CallbackUtil.notifyError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer14 implements ResultConsumer {
    public final OwnedCallback callback;

    public CallbackErrorConsumer14(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ResultConsumerDefaults.acceptValue(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ResultConsumerDefaults.acceptError(this, e);
    }

    @Override
    public final void onError(ApiError apiError) {
        CallbackUtil.notifyError(this.callback, apiError);
    }
}
