/*
 * Adapts an OwnedCallback to the Consumer2 interface. Both accept overloads hand off to
 * ConsumerDispatch, and onError passes the held callback and the ErrorInfo to
 * MatchHttpApi.getRelateLeagueList2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorConsumer9 implements Consumer2 {
    /**
     * Set once in the constructor and passed unchanged to every onError call.
     */
    public final OwnedCallback callback;

    public CallbackErrorConsumer9(OwnedCallback ownedCallback) {
        this.callback = ownedCallback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getRelateLeagueList2(this.callback, errorInfo);
    }
}
