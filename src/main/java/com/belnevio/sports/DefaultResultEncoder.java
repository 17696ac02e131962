/*
 * One shared instance serves every type parameter, which works because the class holds no state;
 * its id is an empty string.
 */
package com.belnevio.sports;

import java.io.OutputStream;

/**
 * 不写缓存的编码器：什么都不写，返回 false。
 */
public class DefaultResultEncoder<T> implements ResultEncoder<T> {

    private static final DefaultResultEncoder<?> INSTANCE = new DefaultResultEncoder<>();

    @SuppressWarnings("unchecked")
    public static <T> DefaultResultEncoder<T> get() {
        // The cast changes only the static type; the same stateless object is returned for every
        // T.
        return (DefaultResultEncoder<T>) INSTANCE;
    }

    @Override
    public String getId() {
        return "";
    }
}
