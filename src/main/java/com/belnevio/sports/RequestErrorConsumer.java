package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Built with an OwnedCallback, errors go to CallbackHelper.onRequestError; built with any other
 * ResultCallback2 (the new-label list request), the error info and callback go to NetworkApi.
 * Both accept overloads defer to ConsumerHelper.
 */
public final class RequestErrorConsumer implements ResultConsumer, Consumer2 {
    public final OwnedCallback callback;
    public final ResultCallback2 resultCallback;

    public RequestErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
        this.resultCallback = null;
    }

    public RequestErrorConsumer(ResultCallback2 callback) {
        this.callback = null;
        this.resultCallback = callback;
    }

    @Override
    public void accept(Object result) throws Exception {
        ConsumerHelper.dispatchAccept(this, result);
    }

    @Override
    public void accept(Throwable error) throws Exception {
        ConsumerHelper.dispatchError(this, error);
    }

    @Override
    public final void onError(ApiError error) {
        if (resultCallback != null) {
            NetworkApi.notifyNewLabelListFailure(resultCallback, error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error.getThrowable()));
        } else {
            CallbackHelper.onRequestError(this.callback, error);
        }
    }

    @Override
    public final void onError(ErrorInfo error) {
        onError((ApiError) error);
    }
}
