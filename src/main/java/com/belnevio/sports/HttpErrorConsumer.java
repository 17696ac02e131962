/*
 * An error consumer that holds an OwnedCallback: both accept overloads delegate to
 * ErrorConsumerHelper, and onError passes each ErrorInfo, with the stored callback, to
 * MatchHttpApi.getMatchPhraseIncrease2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class HttpErrorConsumer implements Consumer2 {


    public final OwnedCallback callback;

    public HttpErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ErrorConsumerHelper.acceptAsThrowable(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        ErrorConsumerHelper.handleThrowable(this, e);
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        MatchHttpApi.getMatchPhraseIncrease2(callback,errorInfo);
    }
}
