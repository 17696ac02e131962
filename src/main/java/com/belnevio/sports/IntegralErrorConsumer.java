/*
 * Adapts a MatchIntegralVM to the ResultConsumer callbacks. Both accept overloads hand themselves
 * and their argument to ConsumerHelper, and onError passes the ApiError with the stored view model
 * to MatchIntegralVM.handleError.
 */
package com.belnevio.sports;

import com.yb.ballworld.match.vm.MatchIntegralVM;

/**
 * 订阅失败
 *
 */
public final class IntegralErrorConsumer implements ResultConsumer {
    public final MatchIntegralVM callback;

    public IntegralErrorConsumer(MatchIntegralVM callback) {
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
        MatchIntegralVM.handleError(callback, apiError);
    }
}
