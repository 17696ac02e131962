/*
 * Routes results and errors for a loading dialog, a Function1 and a LiveDataWrap. Both accept
 * overloads hand off to ConsumerHelper, and onError forwards the ApiError with all three held
 * values to BaseViewModel.onLiveDataError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import kotlin.jvm.functions.Function1;

public final class LiveDataErrorConsumer implements ResultConsumer {
    public final LoadingDialog2 dialog;
    public final Function1 function;
    public final LiveDataWrap liveDataWrap;

    public LiveDataErrorConsumer(LoadingDialog2 dialog, Function1 function, LiveDataWrap liveDataWrap) {
        this.dialog = dialog;
        this.function = function;
        this.liveDataWrap = liveDataWrap;
    }

    @Override
    public void accept(Object value) throws Exception {
        ConsumerHelper.handleResult(this, value);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.handleError(this, throwable);
    }

    /**
     * The three fields are final and set only in the constructor, so every error goes to the same
     * dialog, function and wrap.
     */
    @Override
    public final void onError(ApiError apiError) {
        BaseViewModel.onLiveDataError(this.dialog, this.function, this.liveDataWrap, apiError);
    }
}
