/*
 * Result consumer that passes values and throwables on to ConsumerHelper, and sends each ApiError
 * to PersonalHttpApi.handleError together with the owner given at construction.
 */
package com.belnevio.sports;

public final class ErrorReporter implements ResultConsumer
{
    public final ResultCallback2 owner;

    public ErrorReporter(ResultCallback2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void accept(Object t) throws Exception {
        ConsumerHelper.dispatchAccept(this, t);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerHelper.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ApiError apiError)
    {
        PersonalHttpApi.handleError(owner, apiError);
    }
}
