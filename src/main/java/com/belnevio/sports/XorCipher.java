/*
 * Applies a repeating-key XOR to the UTF-8 bytes of strings or byte arrays. The public methods
 * differ only in input and output types. Each returns the input unchanged, or its plain UTF-8
 * conversion, when the key is null or empty, and otherwise runs xorInPlace with the key's UTF-8
 * bytes.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class XorCipher {
    private static final Charset UTF8 = Charset.forName("utf-8");

    public static String xor(String input, String key) {
        return xorString(input, key);
    }

    /**
     * The caller's array is changed in place, because xorInPlace writes into it.
     */
    public static String xorBytesToString(byte[] data, String key) {
        if (TextUtils.isEmpty(key)) {
            return new String(data, UTF8);
        }
        byte[] keyBytes = key.getBytes(UTF8);
        return new String(xorInPlace(data, keyBytes), UTF8);
    }

    public static String xorString(String input, String key) {
        if (TextUtils.isEmpty(key)) {
            return input;
        }
        return new String(xorToBytes(input, key), UTF8);
    }

    public static byte[] xorToBytes(String input, String key) {
        if (TextUtils.isEmpty(key)) {
            return input.getBytes(UTF8);
        }
        byte[] data = input.getBytes(UTF8);
        byte[] keyBytes = key.getBytes(UTF8);
        return xorInPlace(data, keyBytes);
    }

    /**
     * Cycles through the key over the data: 5 data bytes with a 2-byte key use key bytes 0, 1, 0,
     * 1, 0. The same array is returned.
     */
    private static byte[] xorInPlace(byte[] data, byte[] key) {
        int dataIndex = 0;
        int dataLength = data.length;
        int keyLength = key.length;
        while (dataIndex < dataLength) {
            for (int keyIndex = 0; keyIndex < keyLength; keyIndex++) {
                data[dataIndex] = (byte) (data[dataIndex] ^ key[keyIndex]);
                ++dataIndex;
                // Stops partway through a key cycle when the data length is not a multiple of the
                // key length.
                if (dataIndex >= dataLength) {
                    break;
                }
            }
        }
        return data;
    }
}
