/*
 * Error consumer that hands each value or throwable it receives to the shared ConsumerDispatch
 * helper. Its onError passes the error info, together with the stored UiCallback, to
 * ImApi.failSafeFilter.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.UiCallback;

public final class CallbackErrorConsumer18 implements Consumer2 {

    public final UiCallback callback;


    public CallbackErrorConsumer18(UiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this, o);
    }

    @Override
    public void accept(java.lang.Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {


        ImApi.failSafeFilter(callback,errorInfo);

    }


}
