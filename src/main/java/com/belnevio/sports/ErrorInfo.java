/*
 * Turns a Throwable into an ApiError that holds an integer code and a display message, and keeps
 * the throwable itself. The message starts as ErrorMessageUtil's text for the cause. It is
 * replaced for an HttpRangeException whose text is "416", for an ApiException whose text is "-1",
 * or by a non-empty ApiException message. All three fields are set once in the constructor and are
 * only read afterwards.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class ErrorInfo implements ApiError {
    private Throwable cause;
    private int code;
    private String message;

    /**
     * For an ApiException or an HttpRangeException, the localized message is parsed as the numeric
     * code. Text that is not numeric leaves the code at 0, and so does "-1" and every other cause.
     */
    public ErrorInfo(Throwable cause) {
        this.cause = cause;
        String text = ErrorMessageUtil.getErrorMessage(cause);
        // HttpRangeException is tested first, so a cause that matches it never takes the
        // ApiException branch.
        if (cause instanceof HttpRangeException) {
            String eCode = cause.getLocalizedMessage();
            this.code = parseCode(eCode);
            // Only the exact text "416" swaps the message; the code is parsed either way, e.g.
            // "503" gives code 503 with the default text.
            if ("416".equals(eCode)) {
                text = AppConstants3.ERROR_MSG_HTTP_416;
            }
        } else if (cause instanceof ApiException) {
            String localizedMessage = cause.getLocalizedMessage();
            if ("-1".equals(localizedMessage)) {
                text = AppConstants3.ERROR_MSG_CODE_MINUS_ONE;
            } else {
                this.code = parseCode(localizedMessage);
                String message = cause.getMessage();
                // A null or empty getMessage() keeps the ErrorMessageUtil text.
                if (!TextUtils.isEmpty(message)) {
                    text = message;
                }
            }
        }
        this.message = text;
    }

    /**
     * Null, non-numeric or out-of-int-range text makes Integer.valueOf throw; the stack trace is
     * printed and 0 returned, e.g. "abc" gives 0 and "404" gives 404.
     */
    private static int parseCode(String text) {
        try {
            return Integer.valueOf(text).intValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * getCode and getErrorCode read the same field, as do the four message getters.
     */
    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public int getErrorCode() {
        return this.code;
    }

    public String getErrorMessage() {
        return this.message;
    }

    public String getErrorMsg() {
        return this.message;
    }

    public String getMsg() {
        return this.message;
    }

    public Throwable getThrowable() {
        return this.cause;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "errorCode=" + code +
                ", errorMsg='" + message + '\'' +
                ", throwable=" + cause +
                '}';
    }
}
