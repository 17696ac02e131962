/*
 * Produces a signature in two steps: buildSignSource sorts and joins the map entries, and sign
 * hashes the resulting text. Neither method keeps state. VideoUrlResponse only exposes its
 * videoUrl through a getter.
 */
package com.belnevio.sports;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * 视频源取播放地址的签名：参数按名字排序拼成 "k1=v1&k2=v2"，再取其 MD5（小写十六进制）。
 * VideoUrlResponse 是该接口的回应（videoUrl）。
 */
public class VideoSignHelper {

    public String buildSignSource(Map<?, ?> params) {
        // TreeMap orders keys in natural String order, so {b=2, a=1} becomes "a=1&b=2".
        TreeMap<String, String> sorted = new TreeMap<>();
        if (params != null) {
            for (Map.Entry<?, ?> e : params.entrySet()) {
                // Entries with a null key or value are dropped. Keys are compared as strings, so a
                // later key with the same text replaces an earlier one.
                if (e.getKey() != null && e.getValue() != null) {
                    sorted.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            // A separator goes before every entry except the first; a null or empty map gives an
            // empty string.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    public String sign(String source) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // A null source is hashed as the empty string, using UTF-8 bytes.
            byte[] digest = md.digest((source == null ? "" : source).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 with %02x gives two lowercase digits per byte, so byte 0x0a
                // becomes "0a" and the full result is 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static class VideoUrlResponse {
        private String videoUrl;

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
