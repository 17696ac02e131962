package com.belnevio.sports;

/**
 * Forwards every error to UserRepository together with the callback supplied at construction.
 */
public final class CallbackErrorConsumer implements OnError {

    public final ResultCallback callback;

    public CallbackErrorConsumer(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(ErrorInfo error) {
        UserRepository.notifyError(callback, error);
    }
}
