/*
 * Implements Consumer2 for an OwnedCallback. Values and throwables both go to ConsumerHelper along
 * with this relay, and onError passes the callback and error details to
 * MatchHttpApi.getBasketballSurveySchedule2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class BasketballSurveyScheduleErrorRelay implements Consumer2 {
    public final OwnedCallback callback;

    public BasketballSurveyScheduleErrorRelay(OwnedCallback owned) {
        this.callback = owned;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.dispatchAccept(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getBasketballSurveySchedule2(callback, errorInfo);
    }
}
