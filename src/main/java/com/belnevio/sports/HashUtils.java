/*
 * Produces lowercase hex MD5 and SHA-1 digests of a string's default-charset bytes, two hex digits
 * per byte. The two methods fail differently. md5 returns "" on any exception, including a null
 * input. sha1 returns "" for null or empty input, and null if SHA-1 is unavailable.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    private static String bytesToHex(byte[] bytes) {
        String digestStr = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns a signed byte into 0 to 255, so -1 becomes "ff". A single
            // digit such as "5" is padded to "05".
            String temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                digestStr += "0";
            }
            digestStr += temp;
        }
        return digestStr;
    }

    public static String md5(String plainText) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte b[] = md.digest(plainText.getBytes());

            int i;

            StringBuffer buf = new StringBuffer();
            for (int offset = 0; offset < b.length; offset++) {
                i = b[offset];
                // Adding 256 does the same unsigned conversion as the mask in bytesToHex: -16
                // becomes 240, which is "f0".
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf.append("0");
                buf.append(Integer.toHexString(i));
            }
            return buf.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将明文字符串通过 SHA1 加密算法获得密文字符串
     *
     * @param plainText 需要加密的字符串
     * @return 密文字符串
     */
    public static String sha1(String plainText) {
        if (TextUtils.isEmpty(plainText)) {
            return "";
        }
        MessageDigest messageDigest = null;
        byte[] model;
        model = plainText.getBytes();
        try {
            messageDigest = MessageDigest.getInstance("SHA-1");
            messageDigest.update(model);
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            // Unlike md5, a missing algorithm yields null rather than "".
            return null;
        }
    }
}
