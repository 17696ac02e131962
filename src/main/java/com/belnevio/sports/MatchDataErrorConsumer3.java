/*
 * Error consumer bound to an OwnedCallback: a Throwable arriving through either accept overload is
 * wrapped in an ErrorInfo and passed, together with the callback, to
 * MatchHttpApi.getMatchDataList2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchDataErrorConsumer3 implements Consumer2 {
    public final OwnedCallback callback;

    public MatchDataErrorConsumer3(OwnedCallback callback) {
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
        MatchHttpApi.getMatchDataList2(callback, info);
    }
}
