package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class ResultConsumer implements Consumer2 {
    public final OwnedCallback callback;

    public ResultConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    /**
     * Errors are passed with this callback to MatchHttpApi.getMatchBBHalfFullInfo2; both accept
     * overloads go through ConsumerDispatch.
     */
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getMatchBBHalfFullInfo2(this.callback, errorInfo);
    }

    public void accept(Object obj) throws Exception {
        ConsumerDispatch.dispatchAccept(this, obj);
    }

    public void accept(Throwable th) throws Exception {
        ConsumerDispatch.dispatchError(this, th);
    }
}
