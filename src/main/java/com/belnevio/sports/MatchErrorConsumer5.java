/*
 * A Consumer2 that keeps an OwnedCallback and forwards values and throwables to ConsumerDispatch.
 * Its onError passes the callback and error info to MatchHttpApi.getFootballRankListDataAPI2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchErrorConsumer5 implements Consumer2 {
    public final OwnedCallback callback;

    public MatchErrorConsumer5(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerDispatch.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getFootballRankListDataAPI2(this.callback, errorInfo);
    }
}
