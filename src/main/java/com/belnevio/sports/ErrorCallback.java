package com.belnevio.sports;

/**
 * Consumer of throwables that can also take an already wrapped RequestError.
 */
public interface ErrorCallback extends Consumer<Throwable> {
    void handleError(RequestError error) throws Exception;

    void accept(Throwable throwable) throws Exception;
}
