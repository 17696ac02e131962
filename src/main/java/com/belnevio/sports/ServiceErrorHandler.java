/*
 * Forwards each ApiError received by onError to UserRepository.handleError, along with the
 * ResultCallback2 given at construction.
 */
package com.belnevio.sports;

public final class ServiceErrorHandler implements ResultConsumer {

    public final ResultCallback2 handler;

    public ServiceErrorHandler(ResultCallback2 handler) {
        this.handler = handler;
    }

    @Override
    public final void onError(ApiError error) {
        UserRepository.handleError(handler, error);
    }
}
