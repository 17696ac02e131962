/*
 * Declares the three outcomes a result handler must implement: a result with its message, a
 * failure, or a cancel.
 */
package com.belnevio.sports;

public abstract class AbstractResultCallback {
    public abstract void onResult(CallbackResult result, ResponseMessage message);
    public abstract boolean onFailure(int statusCode, String serverCode, String message, ResponseMessage originMsg);
    public abstract void onCancel();
}
