package com.belnevio.sports;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines from a byte stream through one reused buffer. readLine and close both lock on
 * inputStream, so calls from different threads do not interleave.
 */
class LineReader2 implements Closeable {
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    private final InputStream inputStream;
    private final Charset charset;


    /**
     * The unread bytes are those from bufferPos up to bufferLimit. bufferLimit is -1 after an
     * unterminated line hit end of stream or a read error. buffer is null once the reader is
     * closed.
     */
    private byte[] buffer;
    private int bufferPos;
    private int bufferLimit;

    /**
     * Creates a new line reader with the specified capacity and
     * charset.
     *
     * @param inputStream the {@code InputStream} to read data from.
     * @param capacity    the capacity of the buffer.
     * @param charset     the charset used to decode data. Only
     *                    {@code CharsetUtil.DEFAULT_CHARSET} is supported.
     * @throws NullPointerException          if {@code inputStream} or {@code charset} is null.
     * @throws IllegalArgumentException      if {@code capacity} is negative
     *                                       or the specified charset is not supported.
     */
    public LineReader2(InputStream inputStream, int capacity, Charset charset) {
        if (inputStream == null || charset == null) {
            // throw null raises a NullPointerException.
            throw null;
        }
        if (capacity < 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        if (!(charset.equals(CharsetUtil.DEFAULT_CHARSET))) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.inputStream = inputStream;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    /**
     * Creates a new LineReader with the specified charset and the default
     * capacity.
     *
     * @param inputStream the {@code InputStream} to read data from.
     * @param charset     the charset used to decode data. Only
     *                    {@code CharsetUtil.DEFAULT_CHARSET} is supported.
     * @throws NullPointerException          if {@code inputStream} or {@code charset} is null.
     * @throws IllegalArgumentException      if the specified charset is not supported.
     */
    public LineReader2(InputStream inputStream, Charset charset) {
        this(inputStream, DEFAULT_BUFFER_SIZE, charset);
    }

    /**
     * Reads new input data into the buffer. Call only with synchronized(inputStream).
     */
    private void fillBuffer() throws IOException {
        // A read may return fewer bytes than buffer.length, so only the first bufferLimit bytes
        // are valid. End of stream throws instead of returning.
        int result = inputStream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        bufferPos = 0;
        bufferLimit = result;
    }

    public boolean isEndOfStream() {
        return bufferLimit == -1;
    }

    @Override
    public void close() throws IOException {
        synchronized (inputStream) {
            // buffer also serves as the open flag, so a second close leaves the stream alone.
            if (buffer != null) {
                buffer = null;
                inputStream.close();
            }
        }
    }

    /**
     * Reads the next line. A line ends with {@code "\n"} or {@code "\r\n"},
     * this end of line marker is not included in the result.
     *
     * @return the next line from the input.
     * @throws IOException if the {@code LineReader} is closed or some other I/O
     *                     error occurs.
     */
    public String readLine() throws IOException {
        synchronized (inputStream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }

            // Read more data if we are at the end of the buffered data.
            // Though it's an error to read after an exception, we will let {@code fillBuffer()}
            // throw again if that happens; thus we need to handle bufferLimit == -1 as well as
            // bufferLimit == bufferPos.
            if (bufferPos >= bufferLimit) {
                fillBuffer();
            }
            // Try to find LF in the buffered data and return the line if successful.
            for (int i = bufferPos; i != bufferLimit; i++) {
                if (buffer[i] == '\n') {
                    // Drops a CR just before the LF. The i != bufferPos check keeps it from
                    // reading a byte that belongs to the previous line. For example, "ab\r\n"
                    // gives "ab".
                    int lineEnd = (i != bufferPos && buffer[i - 1] == '\r') ? i - 1 : i;
                    String res = new String(buffer, bufferPos, lineEnd - bufferPos, charset.name());
                    bufferPos = i + 1;
                    return res;
                }
            }

            // Let's anticipate up to 80 characters on top of those already read.
            ByteArrayOutputStream out = new ByteArrayOutputStream(bufferLimit - bufferPos + 80) {
                @Override
                public String toString() {
                    // A CR can end one buffer while its LF starts the next, so any trailing CR is
                    // trimmed here.
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };

            while (true) {
                // Saves the rest of this buffer before fillBuffer overwrites it.
                out.write(buffer, bufferPos, bufferLimit - bufferPos);
                // Mark unterminated line in case fillBuffer throws EOFException or IOException.
                bufferLimit = -1;
                // At end of stream, EOFException propagates and the bytes gathered in out are not
                // returned.
                fillBuffer();

                // Try to find LF in the buffered data and return the line if successful.
                for (int i = bufferPos; i != bufferLimit; i++) {
                    if (buffer[i] == '\n') {
                        // When the LF is the first byte of the new buffer, nothing more is
                        // appended.
                        if (i != bufferPos) {
                            out.write(buffer, bufferPos, i - bufferPos);
                        }
                        bufferPos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}
