/*
 * Encodes a StreamDescriptorPair by picking one of two encoders. If the pair has a stream, the
 * stream encoder writes it; otherwise the file-descriptor encoder does. The id joins both
 * encoders' ids, so it is the same whichever branch runs.
 */
package com.belnevio.sports;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把流或文件描述符来源写进缓存：有流时用流的编码器，否则用文件描述符的编码器。
 */
public class StreamDescriptorEncoder implements StreamEncoder<StreamDescriptorPair> {
    private final StreamEncoder<InputStream> streamEncoder;
    private final StreamEncoder<ParcelFileDescriptor> descriptorEncoder;
    /**
     * Built on the first getId call and reused after that.
     */
    private String id;

    public StreamDescriptorEncoder(StreamEncoder<InputStream> streamEncoder,
                                   StreamEncoder<ParcelFileDescriptor> descriptorEncoder) {
        this.streamEncoder = streamEncoder;
        this.descriptorEncoder = descriptorEncoder;
    }

    @Override
    public boolean write(StreamDescriptorPair data, OutputStream os) {
        // The stream wins even if a descriptor is also set; the descriptor is used only when the
        // stream is null.
        if (data.getStream() != null) {
            return streamEncoder.write(data.getStream(), os);
        }
        return descriptorEncoder.write(data.getFileDescriptor(), os);
    }

    @Override
    public String getId() {
        if (id == null) {
            // Plain string concatenation of the stream encoder's id followed by the descriptor
            // encoder's id.
            id = streamEncoder.getId() + descriptorEncoder.getId();
        }
        return id;
    }
}
