/*
 * Routes both accept calls through Consumer2Defaults; each error's info goes with the stored
 * OwnedCallback to the static MatchHttpApi.getMatchTennisContrast2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class MatchHttpErrorConsumer implements Consumer2 {
    /**
     * Fixed at construction and passed unchanged on every error.
     */
    public final OwnedCallback errorCallback;

    public MatchHttpErrorConsumer(OwnedCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void accept(Object p1) throws Exception {
        Consumer2Defaults.dispatchAccept(this, p1);
    }

    @Override
    public void accept(Throwable p1) throws Exception {
        Consumer2Defaults.dispatchError(this, p1);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getMatchTennisContrast2(errorCallback, errorInfo);
    }
}
