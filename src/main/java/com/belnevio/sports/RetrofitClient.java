package com.belnevio.sports;

/**
 * Request failures handed to a callback: onFailed(code, message).
 */
public final class RetrofitClient {
    private RetrofitClient() {
    }

    public static void onRequestFailed(ResultCallback2 callback, ApiError error) {
        if (callback != null && error != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }
}
