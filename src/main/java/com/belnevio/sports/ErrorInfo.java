package com.belnevio.sports;

import android.text.TextUtils;

/**
 * Turns a Throwable into a code and a message. The code stays 0 whenever no number can be parsed.
 * getCode/getMessage and getErrorCode/getErrorMessage read the same values (callers use both forms).
 */
public class ErrorInfo {
    private int errorCode;
    private String errorMessage;
    private Throwable throwable;

    /**
     * For an ApiException, the localized message is parsed as the numeric code. For "-1", and for
     * all other causes, code stays 0.
     */
    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        String text = ErrorMessageUtil.getErrorMessage(throwable);
        // For this exception the localized message carries the status code as text.
        if (throwable instanceof HttpRangeException) {
            String eCode = throwable.getLocalizedMessage();
            try {
                errorCode = Integer.valueOf(eCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only a range error whose localized message is exactly "416" gets the fixed range
            // text. Any other range error keeps the helper's message.
            if ("416".equals(eCode)) {
                text = "请求范围不符合要求";
            }
        } else if (throwable instanceof ApiException) {
            String eCode = throwable.getLocalizedMessage();
            // "-1" gets a fixed message but leaves errorCode at 0, not -1.
            if ("-1".equals(eCode)) {
                text = "数据解析失败,请稍后再试";
            } else {
                try {
                    errorCode = Integer.valueOf(eCode);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                String message = throwable.getMessage();
                // A non-empty message from the exception replaces the helper's text. An empty or
                // null message keeps the helper's text.
                if (!TextUtils.isEmpty(message)) {
                    text = message;
                }
            }
        }
        this.errorMessage = text;
    }

    public int getCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    @Override
    public String toString() {
        return "ErrorInfo{" +
                "errorCode=" + errorCode +
                ", errorMsg='" + errorMessage + '\'' +
                ", throwable=" + throwable +
                '}';
    }
}
