/*
 * Adapts an OwnedCallback to the ResultConsumer callbacks. Both accept overloads hand themselves
 * and their argument to ConsumerHelper, and onError passes the stored callback and the ApiError to
 * MatchHttpApi.integralTabListCallback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * 订阅失败
 *
 */
public final class MatchApiErrorConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public MatchApiErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object listResponseBean) throws Exception {
        ConsumerHelper.dispatchAccept(this,listResponseBean);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this,throwable);
    }

    @Override
    public final void onError(ApiError apiError) {
        MatchHttpApi.integralTabListCallback(callback, apiError);
    }
}
