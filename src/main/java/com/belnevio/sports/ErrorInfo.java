package com.belnevio.sports;

import android.text.TextUtils;

public class ErrorInfo {
    private Throwable cause;
    private int code;
    private String message;

    /**
     * For an ApiException, the localized message is parsed as the numeric code. Text that is null
     * or not numeric makes Integer.valueOf throw out of this constructor. For "-1", and for all
     * other causes, code stays 0.
     */
    public ErrorInfo(Throwable cause) {
        this.cause = cause;
        String text = ErrorMessageUtil.getMessage(cause);
        if (cause instanceof HttpRangeException) {
            // Only a range error whose localized message is exactly "416" gets the fixed range
            // text. Any other range error keeps the helper's message.
            if ("416".equals(cause.getLocalizedMessage())) {
                text = "请求范围不符合要求";
            }
        } else if (!(cause instanceof ApiException)) {
        } else {
            String localizedMessage = cause.getLocalizedMessage();
            if ("-1".equals(localizedMessage)) {
                text = "数据解析失败,请稍后再试";
            } else {
                this.code = Integer.valueOf(localizedMessage).intValue();
                String message = cause.getMessage();
                // A non-empty message from the exception replaces the helper's text. An empty or
                // null message keeps the helper's text.
                if (!TextUtils.isEmpty(message)) {
                    text = message;
                }
            }
        }
        this.message = text;
    }

    public int getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }
}
