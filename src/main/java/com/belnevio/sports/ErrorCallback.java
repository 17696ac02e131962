/*
 * Declares a Consumer2 that sends errors to one abstract handleError method.
 */
package com.belnevio.sports;

public interface ErrorCallback extends Consumer2 {
    void handleError(RequestError error) throws Exception;

    default void accept(Throwable throwable) throws Exception {
        ActionHelper.handleThrowable(this, throwable);
    }

    /** 以 ErrorInfo 给出的错误同样交给 handleError。 */
    default void onError(ErrorInfo error) throws Exception {
        // A RequestError is passed on unchanged; any other ErrorInfo is rewrapped, and only its
        // throwable is kept.
        handleError(error instanceof RequestError ? (RequestError) error : new RequestError(error.getThrowable()));
    }
}
