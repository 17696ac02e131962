/*
 * Reads one table entry's value into an eight-byte buffer ordered by entry.bigEndian, at
 * tableOffset + metaOffset * entrySize + 44; tableOffset 64, entrySize 40, metaOffset 2 give 188.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ByteOrderOffsetReader extends SectionHeader {
    public ByteOrderOffsetReader(HeaderParser source, FileHeader entry, int metaOffset) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(!entry.bigEndian ? ByteOrder.LITTLE_ENDIAN : ByteOrder.BIG_ENDIAN);
        value = source.readValue(buffer, entry.tableOffset + (metaOffset * entry.entrySize) + 44L);
    }
}
