/*
 * Checked exception that adds a fixed version suffix to every message in both constructors, so
 * "bad key" becomes "bad key. Version: 1.0.0".
 */
package com.belnevio.sports;

public class SignatureException extends Exception {
    public SignatureException(String message) {
        super(message + ". Version: 1.0.0");
    }

    public SignatureException(String message, Throwable cause) {
        super(message + ". Version: 1.0.0", cause);
    }
}
