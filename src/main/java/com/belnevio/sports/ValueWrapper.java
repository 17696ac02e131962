/*
 * Holds the string given to wrap and returns it unchanged from toString, so a null value gives
 * null.
 */
package com.belnevio.sports;

/**
 * 包装一个不可变的字符串值（如日志标签）。
 */
public final class ValueWrapper {
    private final String value;

    private ValueWrapper(String value) {
        this.value = value;
    }

    public static ValueWrapper wrap(String value) {
        return new ValueWrapper(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
