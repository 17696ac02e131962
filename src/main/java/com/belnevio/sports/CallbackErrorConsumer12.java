/*
 * Receives results and failures through the two accept overloads and hands both to
 * ConsumerDispatch. Any ApiError that reaches onError goes to MatchHttpApi.rankAllDataV2Callback
 * together with the stored callback.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Final consumer that routes API errors to the provided callback.
 */
public final class CallbackErrorConsumer12 implements ResultConsumer {

    /**
     * Passed unchanged to MatchHttpApi.rankAllDataV2Callback on every onError call.
     */
    public final OwnedCallback callback;

    public CallbackErrorConsumer12(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError apiError) {
        MatchHttpApi.rankAllDataV2Callback(callback, apiError);
    }

}
