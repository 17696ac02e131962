package com.belnevio.sports;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Buffers input from an {@link InputStream} for reading lines.
 * 

 * This class is used for buffered reading of lines. For purposes of this class, a line ends with
 * "\n" or "\r\n". Input is read using the {@link Charsets#UTF_8}
 * character set. The buffer size can be changed.
 */
/*package*/ class LineReader implements Closeable {
    private static final int DEFAULT_CAPACITY = 8192;

    private final InputStream stream;
    private final Charset charset;

    /*
     * Buffered data is stored in {@code buffer}. As long as no exception occurs, 0 <= pos <= end
     * and the {@code pos} is the next index to read a char from.
     */
    private byte[] buffer;
    private int pos;
    private int end;

    /**
     * Constructs a new {@code LineReader} with the specified capacity and charset.
     * the only support charset is {@link Charsets#UTF_8}.
     *
     * @param stream the {@code InputStream} to read data from.
     * @param capacity the capacity of the buffer.
     * @param charset the charset used to decode bytes.
     */
    public LineReader(InputStream stream, int capacity, Charset charset) {
        // "throw null" raises a NullPointerException, so a missing stream or charset fails before
        // any field is set.
        if (stream == null || charset == null) {
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only UTF-8 is accepted: its multi-byte sequences never contain the bytes '\r' or '\n',
        // so splitting lines on raw bytes stays correct.
        if (!charset.equals(Charsets.UTF_8)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    /**
     * Constructs a new {@code LineReader} with the default capacity and the specified charset.
     *
     * @param stream  the {@code InputStream} to read data from.
     * @param charset the charset used to decode bytes.
     */
    public LineReader(InputStream stream, Charset charset) {
        this(stream, DEFAULT_CAPACITY, charset);
    }

    /**
     * Refills the buffer from index 0. At stream end it throws EOFException and leaves pos and end
     * unchanged.
     */
    private void fill() throws IOException {
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    /**
     * True only after the continuation loop set end to -1 and the fill that followed hit stream
     * end or failed.
     */
    public boolean isEndOfStream() {
        return end == -1;
    }


    /**
     * Closes this reader. This implementation closes the buffered source reader and releases the
     * buffer. Nothing is done if this reader has already been closed.
     *
     * @throws IOException if an error occurs while closing this reader.
     */
    @Override
    public void close() throws IOException {
        // Locks on the same stream as readLine, so a close cannot interleave with a read. A second
        // close finds buffer null and does nothing.
        synchronized (stream) {
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    /**
     * Buffers input until "\n" or "\r\n" is observed.
     *
     * @return the contents of the line, not including any line termination characters.
     */
    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            if (pos >= end) {
                fill();
            }

            // 放在缓存里面能找到<LF>了
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') {
                    // The i != pos check keeps the look-back inside the current line. E.g. bytes
                    // "ab\r\ncd" from pos 0: '\n' is at 3 and byte 2 is '\r', so "ab" is returned
                    // and pos becomes 4.
                    int lineEnd = (i != pos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, pos, lineEnd - pos, charset.name());
                    pos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    // A '\r' can end one chunk while its '\n' starts the next, so the trailing
                    // '\r' is dropped here rather than during the scan.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            // 得跟eofs一块了
            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unterminated line in case fill throws EOFException or IOException.
                end = -1;
                fill();

                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        // When '\n' is the first byte of the new fill, nothing more is copied.
                        if (i != pos) {
                            out.write(buffer, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }

}
