/*
 * A consumer whose two accept overloads both go through ConsumerDispatch. Its onError forwards the
 * ApiError, together with the held ResultCallback2 target, to ProphecyApi.onResultError.
 */
package com.belnevio.sports;

public final class ResultErrorForwarder implements ResultConsumer {
    public final ResultCallback2 target;
    public ResultErrorForwarder(ResultCallback2 target) {
        this.target = target;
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
        ProphecyApi.onResultError(target, error);
    }
}
