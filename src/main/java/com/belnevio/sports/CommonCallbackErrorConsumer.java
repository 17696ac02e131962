/*
 * Adapts a UiCallback to the Consumer2 interface: both accept overloads hand this object to
 * ConsumerDispatch, and onError passes the held callback with the ErrorInfo to
 * ImApi.failSafeRongCloud.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;

public final class CommonCallbackErrorConsumer implements Consumer2 {
    public final UiCallback callback;

    public CommonCallbackErrorConsumer(UiCallback uiCallback) {
        this.callback = uiCallback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        ImApi.failSafeRongCloud(this.callback, errorInfo);
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }
}
