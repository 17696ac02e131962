/*
 * Holds one value that cannot be replaced; Java serialization of the wrapper only succeeds if that
 * value is itself serializable.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 把一个数据对象包起来，供列表项在其上附加展示用的信息。
 */
public class DataWrapper<T> implements Serializable {
    private final T data;

    public DataWrapper(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
