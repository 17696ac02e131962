/*
 * Reads one value for entry id from a ByteSource, using a 4-byte buffer in the header's byte
 * order. The position is dataOffset + entrySize * id + 28.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetIntReader extends BaseIntReader {

    public OffsetIntReader(ByteSource byteSource, ReaderHeader header, int id) throws IOException {
        super();
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // Example: dataOffset 100, entrySize 8 and id 3 give offset 124, and the read happens at
        // 152.
        long offset = header.dataOffset + header.entrySize * id;
        value = byteSource.read(buffer, 28 + offset);
    }
}
