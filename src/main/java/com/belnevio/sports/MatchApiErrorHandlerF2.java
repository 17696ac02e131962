/*
 * Error consumer that hands each value or throwable it receives to the shared ConsumerDispatch
 * helper. Its onError passes the error info, together with the stored LifecycleCallback, to
 * MatchHttpApi.getMatchItemWithTip2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.LifecycleCallback;

public final class MatchApiErrorHandlerF2 implements Consumer2 {

    public final LifecycleCallback callback;


    public MatchApiErrorHandlerF2(LifecycleCallback callback) {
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


        MatchHttpApi.getMatchItemWithTip2(callback,errorInfo);

    }


}
