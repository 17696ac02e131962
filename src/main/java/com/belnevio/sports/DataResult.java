/*
 * One-field wrapper whose data cannot be replaced; a null is returned just as it was given.
 */
package com.belnevio.sports;

/**
 * 一次取数的结果：包着取到的数据。
 */
public class DataResult<T> {
    private final T data;

    public DataResult(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
