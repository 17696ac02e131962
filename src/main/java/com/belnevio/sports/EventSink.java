package com.belnevio.sports;

/**
 * Single-method sink. emit accepts any number of arguments, including none.
 */
public interface EventSink {
    /**
     * 调用事件
     *
     * @param args 参数
     */
    void emit(Object... args);
}
