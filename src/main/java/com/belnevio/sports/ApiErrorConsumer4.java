/*
 * Adapts a LifecycleCallback to ResultConsumer. Both accept overloads pass this instance and the
 * response or throwable to ConsumerHelper, and onError hands the held callback and the ApiError to
 * MatchHttpApi.getPlayerShooterRank2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.LifecycleCallback;

public final class ApiErrorConsumer4 implements ResultConsumer {
    public final LifecycleCallback callback;

    public ApiErrorConsumer4(LifecycleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerHelper.dispatchAccept(this, response);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError error) {
        MatchHttpApi.getPlayerShooterRank2(callback, error);
    }
}
