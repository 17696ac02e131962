package com.belnevio.sports;

/**
 * Turns a Throwable into a code and a message. The code stays 0 whenever no number can be parsed.
 */
public class ErrorInfo {

    private int errorCode;

    private String errorMessage;

    private Throwable throwable;

    public ErrorInfo(Throwable throwable) {
        this.throwable = throwable;
        errorMessage = ErrorMessageUtil.getErrorMessage(throwable);
        // For this exception the localized message carries the status code as text.
        if (throwable instanceof HttpRangeException) {
            String eCode = throwable.getLocalizedMessage();
            try {
                Integer code = Integer.valueOf(eCode);
                errorCode = code;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if ("416".equals(eCode)) {
                errorMessage = AppConstants3.ERROR_MSG_HTTP_416;
            }
        } else if (throwable instanceof ApiException) {
            String eCode = throwable.getLocalizedMessage();
            // "-1" gets a fixed message but leaves errorCode at 0, not -1.
            if ("-1".equals(eCode)) {
                errorMessage = AppConstants3.ERROR_MSG_CODE_MINUS_ONE;
            } else {
                try {
                    Integer code = Integer.valueOf(eCode);
                    errorCode = code;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Any other API error replaces the ErrorMessageUtil text with the raw message.
                errorMessage = throwable.getMessage();
            }
        }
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
