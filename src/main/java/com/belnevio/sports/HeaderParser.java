/*
 * Reads fixed-width unsigned numbers from a file at any offset. read fills the whole given buffer
 * from the file channel, starting at offset, then decodes it according to the buffer's capacity
 * and byte order. The stream and its channel are opened together in the constructor and closed
 * together by close. readValue is the same call under another name.
 */
package com.belnevio.sports;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * 读二进制文件头用的随机读取器：在给定偏移处把 buffer 读满，再按 buffer 的字节序解出数值。
 */
public class HeaderParser implements ByteSource, Closeable {

    private final FileInputStream input;
    private final FileChannel channel;

    public HeaderParser(File file) throws IOException {
        this.input = new FileInputStream(file);
        this.channel = input.getChannel();
    }

    public long readValue(ByteBuffer buffer, long offset) throws IOException {
        return read(buffer, offset);
    }

    @Override
    public long read(ByteBuffer buffer, long offset) throws IOException {
        // Resetting the position and raising the limit to the capacity means every call refills
        // the whole buffer, whatever state an earlier read left it in.
        buffer.position(0);
        buffer.limit(buffer.capacity());
        long position = offset;
        while (buffer.hasRemaining()) {
            // A positional read does not move the channel's own position, so reads at different
            // offsets do not disturb each other.
            int n = channel.read(buffer, position);
            // Getting -1 before the buffer is full means the file ends inside the value. For
            // example, a 4-byte read at offset size-2 throws EOFException.
            if (n == -1) {
                throw new EOFException();
            }
            position += n;
        }
        buffer.position(0);
        // The buffer width picks the decoding. Widths of 1, 2 and 4 bytes are masked into a
        // non-negative long, so a 4-byte value of all ones gives 4294967295, not -1. Any other
        // capacity is read as a signed long from the first 8 bytes.
        switch (buffer.capacity()) {
            case 1:
                return buffer.get(0) & 0xFF;
            case 2:
                return buffer.getShort(0) & 0xFFFF;
            case 4:
                return buffer.getInt(0) & 0xFFFFFFFFL;
            default:
                return buffer.getLong(0);
        }
    }

    @Override
    public void close() throws IOException {
        channel.close();
        input.close();
    }
}
