/*
 * Constant holder exposing UTF-8 as the default charset; not instantiable.
 */
package com.belnevio.sports;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 默认字符集（UTF-8）。
 */
public final class CharsetUtil {
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private CharsetUtil() {
    }
}
