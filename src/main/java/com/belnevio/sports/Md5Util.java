/*
 * Hashes a string's bytes in the platform default charset with MD5 and returns 32 lowercase hex
 * digits; a null input or any other exception prints the stack trace and returns null.
 */
package com.belnevio.sports;

import java.security.MessageDigest;

public class Md5Util {
    public static String md5(String string) {
        String hashkey = null;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(string.getBytes());
            byte[] digestbyte = md5.digest();
            StringBuffer hexString = new StringBuffer("");
            int temp;
            for (int i = 0; i < digestbyte.length; i++) {
                temp = digestbyte[i];
                // Bytes are signed, so -1 becomes 255 here and prints as ff.
                if (temp < 0) {
                    temp += 256;
                }
                // Pads single-digit values so each byte gives two characters, for example 10
                // prints as 0a.
                if (temp < 16) {
                    hexString.append("0");
                }
                hexString.append(Integer.toHexString(temp));
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hashkey;
    }
}
