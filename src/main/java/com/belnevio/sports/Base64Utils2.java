/*
 * Static helpers that convert between UTF-8 text and Base64 text using Android's Base64 codec.
 * Whenever decoding or encoding throws, they return the input unchanged.
 */
package com.belnevio.sports;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Base64 工具方法
 */
public class Base64Utils2 {

    /**
     * base64解码
     */
    public static String decodeBase64 (String s) {
        return decodeBase64WithFlags(s, Base64.DEFAULT);
    }


    /**
     * base64解码，失败时返回原字符串
     * @param flag Base64 标志位
     */
    public static String decodeBase64WithFlags (String str, int flag) {
       try {
           byte[] bytes = Base64.decode(str, flag);
           return new String(bytes, Charset.forName("UTF-8"));
       }catch (Exception e){
           // Malformed Base64 makes decode throw, so the caller gets the raw input back and cannot
           // tell success from failure by the return type.
           return str;
       }

    }

    /**
     * base64编码，失败时返回原字符串
     */
    public static String encodeBase64WithFlags(String str, int flag) {
        try {
            byte[] bytes = Base64.encode(str.getBytes(Charset.forName("UTF-8")), flag);
            return new String(bytes, Charset.forName("UTF-8"));
        }catch (Exception e){
            return str;
        }

    }
}
