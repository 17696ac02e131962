/*
 * Wraps an OwnedCallback as a ResultConsumer: both accept overloads forward this consumer and
 * their argument to ConsumerHelper, and onError gives the callback and ApiError to
 * CallbackErrorReporter4.reportError.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * A Consumer that reports errors ({@link ApiError}) to an {@link OwnedCallback}.
 */
public final class ErrorReportConsumer implements ResultConsumer {
    public final OwnedCallback callback;

    public ErrorReportConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable err) throws Exception {
        ConsumerHelper.dispatchError(this, err);
    }


    @Override
    public final void onError(ApiError error) {
        CallbackErrorReporter4.reportError(callback, error);
    }
}
