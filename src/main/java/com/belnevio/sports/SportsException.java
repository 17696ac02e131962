/*
 * Passes a reason message and a cause straight to the SignatureException constructor.
 */
package com.belnevio.sports;

public class SportsException extends SignatureException {
    public SportsException(String reason, Throwable cause) {
        super(reason, cause);
    }
}
