/*
 * Adapts a request's error path to one of two callback styles, chosen by which constructor ran.
 * Both accept overloads defer to ConsumerHelper, and the ErrorInfo onError overload funnels into
 * the ApiError one, so all routing happens in one place.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Built with an OwnedCallback, errors go to CallbackHelper.onCallbackError; built with a
 * ResultCallback2, every error goes to UserRepository together with that callback.
 */
public final class CallbackErrorConsumer implements ResultConsumer, OnError {
    public final OwnedCallback callback;
    public final ResultCallback2 resultCallback;

    public CallbackErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
        this.resultCallback = null;
    }

    public CallbackErrorConsumer(ResultCallback2 callback) {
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
        // resultCallback is checked first, so a consumer built with a null ResultCallback2 falls
        // through to CallbackHelper with a null OwnedCallback; an ApiError that is not already an
        // ErrorInfo is rebuilt from its throwable.
        if (resultCallback != null) {
            UserRepository.notifyError(resultCallback, error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error.getThrowable()));
        } else {
            CallbackHelper.onCallbackError(this.callback, error);
        }
    }

    @Override
    public final void onError(ErrorInfo error) {
        onError((ApiError) error);
    }
}
