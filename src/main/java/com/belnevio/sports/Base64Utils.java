/*
 * Base64-decodes text with Android's DEFAULT flags; the instance method only forwards to the
 * static one.
 */
package com.belnevio.sports;

import android.util.Base64;

/**
 * Base64 解码（标准字母表，容忍换行），用于取公钥和签名的字节。
 */
public class Base64Utils {

    public byte[] decode(String text) {
        return decodeBase64(text);
    }

    public static byte[] decodeBase64(String text) {
        // Null input gives an empty array instead of an exception, but malformed text still makes
        // Base64.decode throw IllegalArgumentException.
        if (text == null) {
            return new byte[0];
        }
        return Base64.decode(text, Base64.DEFAULT);
    }
}
