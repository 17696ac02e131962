/*
 * Builds a string of the requested length from letters and digits chosen by a new
 * java.util.Random; a zero or negative length gives an empty string.
 */
package com.belnevio.sports;

import java.util.Random;

/**
 * 随机字符串
 */
public class RandomStringUtil {
    public static String randomString(int length) {
        Random random=new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for(int i=0;i<length;i++)
        {
            sb.append(str.charAt(random.nextInt(str.length())));
        }
        return sb.toString();
    }
}
