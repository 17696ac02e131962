/*
 * Only forwards the text to Md5Util.md5 and returns its result.
 */
package com.belnevio.sports;

/**
 * 请求签名：对给定文字取 MD5（小写十六进制）。
 */
public final class SignUtil {

    private SignUtil() {
    }

    public static String sign(String text) {
        return Md5Util.md5(text);
    }
}
