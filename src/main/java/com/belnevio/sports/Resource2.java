/*
 * Holds the outcome of an operation: either data marked as success, or an error code and message.
 * setData clears the error fields to null and 0 and marks success. setError clears data and marks
 * failure. The single-field setters change only their own field, so success and error fields can
 * disagree when those setters are used alone. tag carries an extra object that neither setData nor
 * setError touches.
 */
package com.belnevio.sports;

public class Resource2<T> {
    private T data;
    private String errorMsg;
    private int errorCode;
    private boolean successed = false;
    private Object tag;

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
        this.errorMsg = null;
        this.errorCode = 0;
        this.successed = true;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isSuccessed() {
        return this.successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public Object getTag() {
        return this.tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setError(int errorCode, String error) {
        this.errorCode = errorCode;
        this.errorMsg = error;
        this.data = null;
        this.successed = false;
    }

    @Override
    public String toString() {
        return "LiveDataResult{" +
                "data=" + data +
                ", errorMsg='" + errorMsg + '\'' +
                ", errorCode=" + errorCode +
                ", successed=" + successed +
                ", tag=" + tag +
                '}';
    }
}
