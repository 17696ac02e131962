/*
 * Result consumer that forwards accepted values and throwables to ConsumerHelper. Each API error
 * is passed, together with the stored callback, to MatchHttpApi.getMatchLineup2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchApiErrorHandler implements ResultConsumer {

    public final OwnedCallback callback;

    public MatchApiErrorHandler(OwnedCallback callback) {this.callback = callback;}

    @Override
    public void accept(Object o) throws Exception {ConsumerHelper.dispatchAccept(this, o);}

    @Override
    public void accept(Throwable t) throws Exception {ConsumerHelper.dispatchError(this, t);}

    @Override
    public final void onError(ApiError apiError) {MatchHttpApi.getMatchLineup2(callback, apiError);}
}
