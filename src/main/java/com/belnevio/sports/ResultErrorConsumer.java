package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Both accept overloads go through ConsumerDispatch. Built with a ResultCallback2 target, API
 * errors go to LiveRoomApi.onResultError with the target; built with an OwnedCallback, the error is
 * reported together with that callback through CallbackErrorReporter4.
 */
public final class ResultErrorConsumer implements Consumer2 {

    public final ResultCallback2 target;
    public final OwnedCallback callback;

    public ResultErrorConsumer(ResultCallback2 target) {
        this.target = target;
        this.callback = null;
    }

    public ResultErrorConsumer(OwnedCallback callback) {
        this.target = null;
        this.callback = callback;
    }

    @Override
    public void accept(Object object) throws Exception {
        ConsumerDispatch.dispatchAccept(this, object);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerDispatch.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        if (callback != null) {
            CallbackErrorReporter4.report(callback, error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error.getThrowable()));
        } else {
            LiveRoomApi.onResultError(target, error);
        }
    }

    @Override
    public final void onError(ErrorInfo error) {
        onError((ApiError) error);
    }
}
