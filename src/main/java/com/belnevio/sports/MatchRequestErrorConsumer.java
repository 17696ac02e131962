/*
 * Error consumer tied to an OwnedCallback: each incoming Throwable, from either accept overload,
 * is wrapped as an ErrorInfo and sent with the callback to
 * MatchHttpApi.getBasketballTeamStatDetail2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchRequestErrorConsumer implements Consumer2 {
    public final OwnedCallback callback;

    public MatchRequestErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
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
    public final void onError(ErrorInfo info) {
        MatchHttpApi.getBasketballTeamStatDetail2(callback, info);
    }
}
