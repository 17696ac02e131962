package com.belnevio.sports;

/**
 * A failure of a cached media stream (opening, reading or writing its source or cache file).
 */
public class StreamException extends Exception {

    public StreamException(String message) {
        super(message);
    }

    public StreamException(String message, Throwable cause) {
        super(message, cause);
    }

    public StreamException(Throwable cause) {
        super(cause);
    }
}
