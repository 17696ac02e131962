package com.belnevio.sports;

import com.yb.ballworld.common.callback.OwnedCallback;

/**
 * Both accept overloads pass this consumer to ConsumerDispatch; onError reports the error together
 * with the held callback through CallbackErrorReporter4.
 */
public final class ResultErrorConsumer implements Consumer2 {

    public final OwnedCallback callback;

    public ResultErrorConsumer(OwnedCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo error) {
        CallbackErrorReporter4.report(callback, error);
    }

    @Override
    public void accept(Object response) throws Exception {
        ConsumerDispatch.dispatchAccept(this, response);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }
}
