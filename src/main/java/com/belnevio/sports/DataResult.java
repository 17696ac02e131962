package com.belnevio.sports;

/**
 * The bean of a single-item screen's request, as ItemTemplateVM hands it to ItemTemplateActivity.
 */
public class DataResult<T> {
    private T data;

    public DataResult() {
    }

    public DataResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
