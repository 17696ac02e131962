/*
 * Constant holder exposing UTF-8 under a short name; not instantiable.
 */
package com.belnevio.sports;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * 常用字符集。
 */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
