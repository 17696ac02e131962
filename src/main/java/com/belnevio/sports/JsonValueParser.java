package com.belnevio.sports;

/**
 * 值解析器的另一个名字（整数解析器这样称呼它）。
 */
public interface JsonValueParser<V> extends ValueParser<V> {
}
