/*
 * Error consumer for the current integral tab call: both accept overloads go through
 * ConsumerDispatch with this instance, and onError, when called, hands the stored OwnedCallback
 * and the ErrorInfo to MatchHttpApi.integralCurrentTabCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchApiIntegralTabErrorConsumer implements Consumer2 {
    public final OwnedCallback callback;

    public MatchApiIntegralTabErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.integralCurrentTabCallback(this.callback, errorInfo);
    }
}
