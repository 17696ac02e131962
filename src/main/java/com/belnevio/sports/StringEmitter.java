package com.belnevio.sports;

/**
 * StringSource 使用的发射器。
 */
public interface StringEmitter<T> extends Emitter<T> {
}
