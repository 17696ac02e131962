/*
 * Adapts a stream decoder to file input: it opens the file, delegates decoding with the requested
 * size, and closes the stream afterwards.
 */
package com.belnevio.sports;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 从缓存文件解码：打开文件，交给数据流的解码器，用完关闭。
 */
public class FileStreamDecoder<T> implements ResourceDecoder2<File, T> {

    private final ResourceDecoder2<InputStream, T> streamDecoder;

    public FileStreamDecoder(ResourceDecoder2<InputStream, T> streamDecoder) {
        this.streamDecoder = streamDecoder;
    }

    @Override
    public DecodedResource<T> decode(File source, int width, int height) throws IOException {
        // Opened before the try, so a FileNotFoundException propagates with nothing left to close.
        InputStream is = new FileInputStream(source);
        try {
            return streamDecoder.decode(is, width, height);
        } finally {
            // A close failure is swallowed so it cannot replace the decoded result or an exception
            // already thrown by the stream decoder.
            try {
                is.close();
            } catch (IOException e) {
                // 关闭失败不影响已解出的资源
            }
        }
    }

    @Override
    public String getId() {
        return "";
    }
}
