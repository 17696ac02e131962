/*
 * Adapts a decoder that reads a StreamDescriptorPair so it can decode a bare InputStream. decode
 * wraps the stream, and getId returns the wrapped decoder's id unchanged.
 */
package com.belnevio.sports;

import java.io.IOException;
import java.io.InputStream;

/**
 * 把只收“流 + 文件描述符”来源的解码器用在单纯的输入流上（缓存文件读出的流）。
 */
public class InputStreamDecoder implements ResourceDecoder2<InputStream, GifOrBitmapResource> {
    private final ResourceDecoder2<StreamDescriptorPair, GifOrBitmapResource> decoder;

    public InputStreamDecoder(ResourceDecoder2<StreamDescriptorPair, GifOrBitmapResource> decoder) {
        this.decoder = decoder;
    }

    @Override
    public DecodedResource<GifOrBitmapResource> decode(InputStream source, int width, int height) throws IOException {
        // The descriptor half of the pair is null, so the wrapped decoder has to work from the
        // stream alone.
        return decoder.decode(new StreamDescriptorPair(source, null), width, height);
    }

    @Override
    public String getId() {
        return decoder.getId();
    }
}
