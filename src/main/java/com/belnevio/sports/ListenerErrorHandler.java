/*
 * Error consumer whose accept overloads defer to Consumer2Defaults; onError passes the held
 * ResultCallback2 and the ErrorInfo to PersonalHttpApi.onRequestFailed.
 */
package com.belnevio.sports;

public final class ListenerErrorHandler implements Consumer2 {
    /**
     * Set once at construction; it receives the failure.
     */
    public final ResultCallback2 listener;

    public ListenerErrorHandler(ResultCallback2 listener) {
        this.listener = listener;
    }

    @Override
    public void accept(Object o) throws Exception {
        Consumer2Defaults.accept(this, o);
    }

    @Override
    public void accept(Throwable e) throws Exception {
        Consumer2Defaults.acceptError(this, e);
    }

    @Override
    public final void onError(ErrorInfo error) {
        PersonalHttpApi.onRequestFailed(listener, error);
    }
}
