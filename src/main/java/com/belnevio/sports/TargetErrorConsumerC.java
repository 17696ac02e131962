/*
 * Result consumer that passes values and throwables to ConsumerHelper and hands any ApiError, with
 * the ResultCallback2 target set at construction, to DispatchHelper.dispatchResultError.
 */
package com.belnevio.sports;

public final class TargetErrorConsumerC implements ResultConsumer {
    public final ResultCallback2 target;

    public TargetErrorConsumerC(ResultCallback2 resultCallback2) {
        this.target = resultCallback2;
    }

    @Override
    public void accept(Object obj) throws Exception {
        ConsumerHelper.dispatchAccept(this, obj);
    }

    @Override
    public void accept(Throwable th) throws Exception {
        ConsumerHelper.dispatchError(this, th);
    }

    @Override
    public final void onError(final ApiError apiError) {
        DispatchHelper.dispatchResultError(this.target, apiError);
    }
}
