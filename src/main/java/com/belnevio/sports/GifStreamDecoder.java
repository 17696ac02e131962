/*
 * Glide decoder that turns a GIF stream into a ByteGifDrawable. handles accepts the stream only
 * for GIF headers, and decode reads the whole stream into a byte array. The drawable and its bytes
 * are then wrapped in a GifDrawableResource. The parsers and ArrayPool serve only header
 * detection.
 */
package com.belnevio.sports;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class GifStreamDecoder implements ResourceDecoder<InputStream, ByteGifDrawable> {
    private final List<ImageHeaderParser> parsers;
    private final ArrayPool arrayPool;

    public GifStreamDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Returns false whenever DISABLE_ANIMATION is set, regardless of the header, so this
        // decoder then leaves the GIF to another decoder.
        return !options.get(GifOptions.DISABLE_ANIMATION)
                && ImageHeaderParserUtils.getType(parsers, source, arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    private byte[] readStream(final InputStream stream) throws IOException {
        // Copies in 16 KB chunks until read returns -1. The whole image is held in memory, and the
        // stream is left open for the caller.
        final ByteArrayOutputStream baos = new ByteArrayOutputStream(1024 * 16);
        byte[] buffer = new byte[1024 * 16];
        int read;
        while ((read = stream.read(buffer)) != -1) {
            baos.write(buffer, 0, read);
        }
        baos.flush();
        return baos.toByteArray();
    }

    @Nullable
    @Override
    public Resource<ByteGifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // width, height and options are not used here; the drawable is built from the raw bytes
        // and given loop count 0.
        final Resource<byte[]> byteResource = new BytesResource(readStream(source));
        final ByteGifDrawable gifDrawable = new ByteGifDrawable(byteResource.get());
        gifDrawable.setLoopCount(0);
        return new GifDrawableResource(gifDrawable, byteResource.get());
    }
}
