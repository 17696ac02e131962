package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Result consumer whose values and throwables are forwarded to ConsumerHelper. Each API error is
 * handed, with the callback stored at construction, to MatchHttpApi.getBasketFenChaData2.
 */
public final class MatchApiErrorNotifier implements ResultConsumer {

    public final OwnedCallback callback;

    public MatchApiErrorNotifier(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {ConsumerHelper.dispatchAccept(this, o);}

    @Override
    public void accept(Throwable e) throws Exception {ConsumerHelper.dispatchError(this, e);}

    @Override
    public final void onError(ApiError apiError) {MatchHttpApi.getBasketFenChaData2(callback, apiError);}
}
