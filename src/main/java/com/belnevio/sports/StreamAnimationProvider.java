/*
 * Bundles the encoders and decoders that turn an InputStream into a GifDrawable2. The file decoder
 * wraps the same GifStreamDecoder instance used for streams, and that decoder and the GifEncoder
 * share the BitmapPool2 given at construction. Each getter returns the single instance created in
 * the constructor.
 */
package com.belnevio.sports;

import android.content.Context;

import java.io.File;
import java.io.InputStream;

/**
 * A provider that decodes {@link InputStream}s into {@link GifDrawable2}s and encodes them
 */
public class StreamAnimationProvider implements ResourceLoadProvider<InputStream, GifDrawable2> {
    private final StreamEncoder<InputStream> sourceEncoder;

    private final GifStreamDecoder streamDecoder;
    private final FileDecoderWrapper<GifDrawable2> fileDecoder;
    private final GifEncoder encoder;

    public StreamAnimationProvider(Context context, BitmapPool2 provider) {
        streamDecoder = new GifStreamDecoder(context, provider);
        fileDecoder = new FileDecoderWrapper<>(streamDecoder);
        encoder = new GifEncoder(provider);
        sourceEncoder = new SourceStreamEncoder();
    }

    @Override
    public StreamEncoder<InputStream> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<GifDrawable2> getEncoder() {
        return encoder;
    }

    @Override
    public ResourceDecoder2<InputStream, GifDrawable2> getStreamDecoder() {
        return streamDecoder;
    }


    @Override
    public ResourceDecoder2<File, GifDrawable2> getFileDecoder() {
        return fileDecoder;
    }
}
