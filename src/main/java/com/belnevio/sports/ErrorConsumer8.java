/*
 * Wraps a ResultCallback2 as a Consumer2. Both accept overloads go through ConsumerDispatch.
 * onError casts the wrapped action to ActionCallback, so it must be one, and passes the error to
 * CommunityRepository.dispatchBanFailure.
 */
package com.belnevio.sports;

public final class ErrorConsumer8 implements Consumer2 {
    public final ResultCallback2 action;

    public ErrorConsumer8(ResultCallback2 action) {
        this.action = action;
    }


    @Override
    public void accept(Object o) throws Exception {
        ConsumerDispatch.dispatchAccept(this, o);
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        ConsumerDispatch.dispatchError(this, throwable);
    }

    @Override
    public final void onError(ErrorInfo mError) {
        CommunityRepository.dispatchBanFailure((ActionCallback) action, mError);
    }
}
