package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Both accept overloads hand this instance to ConsumerDispatch, and onError passes the stored
 * callback and error to MatchHttpApi.getRankExtend2.
 */
public final class ErrorForwardingConsumer2 implements Consumer2 {
    public final OwnedCallback callback;

    public ErrorForwardingConsumer2(OwnedCallback ownedCallback) {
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
        MatchHttpApi.getRankExtend2(callback, errorInfo);
    }
}
