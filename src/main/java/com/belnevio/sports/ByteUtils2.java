/*
 * Small byte helpers: decoding a two-byte little-endian value from a DataInput and testing an
 * array against the shared EMPTY_BYTES constant.
 */
package com.belnevio.sports;

import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteUtils2 {
    public static final byte[] EMPTY_BYTES = new byte[]{};

    /**
     * Reads a little-endian short.
     */
    public static short readShortLittleEndian(DataInput input) throws IOException {
        byte[] bArr = new byte[2];
        input.readFully(bArr);
        // Example: bytes 0x34, 0x12 decode to 0x1234; readFully throws EOFException if fewer than
        // two bytes remain.
        return ByteBuffer.wrap(bArr).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * Compares length first, then each byte against EMPTY_BYTES; a null array throws
     * NullPointerException.
     */
    public static boolean isEmpty(byte[] bytes){
        if (bytes.length != EMPTY_BYTES.length) {
            return false;
        }
        for (int i = 0; i < EMPTY_BYTES.length; i++) {
            if (bytes[i] != EMPTY_BYTES[i]) {
                return false;
            }
        }
        return true;
    }
}
