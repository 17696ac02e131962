/*
 * Adapts an Rx-style consumer that hands both thrown errors and plain values to ConsumerDispatch.
 * Its onError passes the ErrorInfo on to MatchHttpApi.getFootballBankBest2 together with the
 * callback held since construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer20 implements Consumer2 {
    /**
     * This callback is passed unchanged with every ErrorInfo that onError forwards.
     */
    public final OwnedCallback callback;

    public CallbackErrorConsumer20(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    //************************************************** 错误回调 **************************************************
    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getFootballBankBest2(callback, errorInfo);
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }
}
