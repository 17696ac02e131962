/*
 * Handles ResultConsumer errors by passing each ApiError to DispatchHelper.handleRequestError,
 * with no callback.
 */
package com.belnevio.sports;

public final class LogErrorConsumer implements ResultConsumer {
    public LogErrorConsumer() {
    }

    @Override
    public final void onError(ApiError error) {
        DispatchHelper.handleRequestError(error);
    }
}
