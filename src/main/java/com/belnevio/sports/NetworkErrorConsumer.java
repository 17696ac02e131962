/*
 * Consumer whose two accept overloads delegate to ConsumerDispatch. Any error that reaches onError
 * is handed, with the stored callback, to MatchHttpApi's handler for the match event filter tab
 * request.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class NetworkErrorConsumer implements Consumer2 {

    public final OwnedCallback callback;

    public NetworkErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object data) throws Exception {
        ConsumerDispatch.dispatchAccept(this, data);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo info) {
        MatchHttpApi.handleGetMatchEventFilterTab(callback, info);
    }
}
