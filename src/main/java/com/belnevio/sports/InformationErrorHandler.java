/*
 * Consumer adapter whose accept overloads defer to ConsumerHelper; onError hands each ApiError,
 * with the held ResultCallback2 target, to InformationHttpApi.handleError.
 */
package com.belnevio.sports;

public final class InformationErrorHandler implements ResultConsumer {

    /**
     * Fixed at construction and reused for every error.
     */
    public final ResultCallback2 target;

    public InformationErrorHandler(ResultCallback2 target) {
        this.target = target;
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
    public final void onError(ApiError apiError) {
        InformationHttpApi.handleError(this.target, apiError);
    }
}
