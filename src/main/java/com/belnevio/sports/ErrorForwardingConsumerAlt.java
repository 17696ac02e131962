/*
 * Wraps one OwnedCallback, fixed at construction. Any value or throwable reaching either accept
 * overload goes to ConsumerDispatch, with this consumer as the first argument.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Same shape as ErrorForwardingConsumer2, except that onError forwards to MatchHttpApi.getRankAllData2 instead
 * of getRankExtend2.
 */
public final class ErrorForwardingConsumerAlt implements Consumer2 {
    public final OwnedCallback callback;

    public ErrorForwardingConsumerAlt(OwnedCallback ownedCallback) {
        this.callback = ownedCallback;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        // The stored callback is passed unchanged, so a null given to the constructor reaches
        // getRankAllData2 as null.
        MatchHttpApi.getRankAllData2(callback, errorInfo);
    }
}
