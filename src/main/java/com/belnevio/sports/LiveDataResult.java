package com.belnevio.sports;

/**
 * LiveData 里传递的一次结果：成功时带数据，失败时带错误码和提示；tag 由请求方自定。
 */
public class LiveDataResult<T> {
    private T data;
    private boolean successed;
    private int errorCode;
    private String errorMsg;
    private Object tag;

    public LiveDataResult() {
    }

    public LiveDataResult(T data) {
        setData(data);
    }

    /**
     * 设置数据并标记为成功。
     */
    public void setData(T data) {
        this.data = data;
        this.successed = true;
    }

    public T getData() {
        return data;
    }

    /**
     * 设置错误并标记为失败。
     */
    public void setError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.successed = false;
    }

    public boolean isSuccessed() {
        return successed;
    }

    public boolean isSuccess() {
        return successed;
    }

    public void setSuccessed(boolean successed) {
        this.successed = successed;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "LiveDataResult{successed=" + successed + ", errorCode=" + errorCode
                + ", errorMsg='" + errorMsg + "', data=" + data + ", tag=" + tag + '}';
    }
}
