/*
 * Two separate steps: hash gives the 16 raw MD5 bytes of the UTF-8 text, and encode turns any byte
 * array into lowercase hex, two characters per byte.
 */
package com.belnevio.sports;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求签名用的摘要：hash 取 UTF-8 文本的 MD5，encode 转成小写十六进制。
 */
public final class SignHashUtils {
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private SignHashUtils() {
    }

    public static byte[] hash(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Bytes are signed, so the mask after the shift is needed: 0xAB is -85, -85 >> 4 is
            // -6, and -6 & 0xF is 10, giving 'a'.
            out[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
            out[i * 2 + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(out);
    }
}
