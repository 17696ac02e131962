/*
 * Adapts a ResultCallback2 to the Consumer2 error interface, passing the stored callback and each
 * error to UserRepository.onDispatchError.
 */
package com.belnevio.sports;

public final class DispatchErrorConsumer implements Consumer2 {

    public final ResultCallback2 callback;

    public DispatchErrorConsumer(ResultCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo errorInfo) {
        UserRepository.onDispatchError(this.callback, errorInfo);
    }
}
