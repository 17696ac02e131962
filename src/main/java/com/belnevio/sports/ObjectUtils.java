package com.belnevio.sports;

/**
 * 对象判空。
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
