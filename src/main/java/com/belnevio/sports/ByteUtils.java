/*
 * Static helpers that convert between byte arrays and lowercase hexadecimal strings, and read a
 * little-endian float out of a byte array.
 */
package com.belnevio.sports;

public class ByteUtils {

    /**
     * byte转hex _ 字符串
     *
     * @param bytes bytes
     * @return String
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder buf = new StringBuilder();
        for (byte aByte : bytes) {
            int num = aByte;
            // Java bytes are signed, so -1 becomes 255 here; without this step Integer.toHexString
            // would give ffffffff.
            if (num < 0) {
                num += 256;
            }
            String s = Integer.toHexString(num);
            // Values below 16 give a single digit (10 gives a), so a leading 0 keeps exactly two
            // characters per byte.
            if (s.length() < 2) {
                buf.append(0);
            }
            buf.append(s);
        }
        return buf.toString();
    }

    /**
     * hex字符串转byte
     *
     * @param hex hex
     * @return byte数组
     */
    public static byte[] hexToBytes(String hex) {
        if (hex == null || hex.trim().equals("")) {
            return new byte[0];
        }

        // An odd-length string loses its last character, and a pair that is not hex makes parseInt
        // throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length() / 2; i++) {
            String subStr = hex.substring(2 * i, 2 * i + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    // Reads a little-endian float starting at offset.
    public static float bytesToFloat(byte[] arr, int offset) {
        // Bytes 0 to 2 form the low 24 bits and byte 3 is shifted to the top. For example, 00 00
        // 80 3F gives the bits 0x3F800000, which is 1.0f.
        long low = 0xffffff & (int) (0xffff & (int) (arr[offset] & 0xff | (long) arr[offset + 1] << 8) | (long) arr[offset + 2] << 16);
        return Float.intBitsToFloat((int) ((long) arr[offset + 3] << 24 | low));
    }
}
