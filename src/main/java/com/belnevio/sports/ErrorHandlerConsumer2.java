/*
 * Passes accepted values and throwables to ConsumerDispatch. Any ErrorInfo that reaches onError
 * goes to PersonalHttpApi.handleError together with the stored presenter.
 */
package com.belnevio.sports;

/**
 * Final consumer that notifies presenter of API errors.
 */
public final class ErrorHandlerConsumer2 implements Consumer2 {
    /**
     * Handed to PersonalHttpApi.handleError with every error.
     */
    public final ResultCallback2 presenter;

    public ErrorHandlerConsumer2(ResultCallback2 presenter) {
        this.presenter = presenter;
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
    public final void onError(ErrorInfo apiError) {
        PersonalHttpApi.handleError(presenter, apiError);
    }

}
