/*
 * Unchecked exception built only from a cause, which it passes to RuntimeException.
 */
package com.belnevio.sports;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(Throwable cause) {
        super(cause);
    }
}
