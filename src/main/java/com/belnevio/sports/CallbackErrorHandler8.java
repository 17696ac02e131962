/*
 * Wraps an OwnedCallback as a Consumer2. Both accept overloads pass this object and their argument
 * to ConsumerDispatch. onError hands the stored callback and the error to
 * MatchHttpApi.getJudgeInfo2.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.callback.OwnedCallback;

public final class CallbackErrorHandler8 implements Consumer2 {
    public final OwnedCallback CallbackErrorHandler8;

    public CallbackErrorHandler8(OwnedCallback param) {
        this.CallbackErrorHandler8 = param;
    }

    @Override
    public void accept(Object param) throws Exception {
        ConsumerDispatch.dispatchAccept(this, param);
    }

    @Override
    public void accept(Throwable param) throws Exception {
        ConsumerDispatch.dispatchError(this, param);
    }

    @Override
    public final void onError(ErrorInfo param) {
        MatchHttpApi.getJudgeInfo2(this.CallbackErrorHandler8, param);
    }
}
