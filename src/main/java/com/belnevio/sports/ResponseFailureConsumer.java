/*
 * Adapts a request's error path to one of two callback types, picked by the constructor used. Both
 * accept overloads defer to ConsumerHelper, and the ErrorInfo onError overload funnels into the
 * ApiError one.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Built with a LifecycleCallback, errors go to DispatchHelper.onResponseFailure; built with an
 * OwnedCallback, to RetrofitClient.onRequestFailed.
 */
public final class ResponseFailureConsumer implements ResultConsumer, Consumer2 {
    public final LifecycleCallback callback;
    public final OwnedCallback ownedCallback;

    public ResponseFailureConsumer(LifecycleCallback callback) {
        this.callback = callback;
        this.ownedCallback = null;
    }

    public ResponseFailureConsumer(OwnedCallback callback) {
        this.callback = null;
        this.ownedCallback = callback;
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
        // ownedCallback is checked first; a null OwnedCallback at construction leaves both fields
        // null and falls to DispatchHelper with a null callback. An ApiError that is not already
        // an ErrorInfo is rebuilt from its throwable.
        if (ownedCallback != null) {
            RetrofitClient.onRequestFailed(this.ownedCallback, error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error.getThrowable()));
        } else {
            DispatchHelper.onResponseFailure(this.callback, error);
        }
    }

    @Override
    public final void onError(ErrorInfo it) {
        onError((ApiError) it);
    }
}
