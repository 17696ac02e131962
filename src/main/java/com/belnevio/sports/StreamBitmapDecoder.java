/*
 * Decodes an InputStream into a pooled Bitmap resource by delegating sizing and decoding to a
 * Downsampler, then wrapping the result with the same bitmap pool. The two-argument constructor
 * uses Downsampler.AT_LEAST.
 */
package com.belnevio.sports;

import com.hpplay.glide.load.DecodeFormat;
import com.hpplay.glide.load.resource.bitmap.Downsampler;

import java.io.InputStream;

public class StreamBitmapDecoder implements ResourceDecoder2<InputStream, android.graphics.Bitmap> {

    private BitmapPool2 bitmapPool;
    private String cachedId;
    private final Downsampler downsampler;
    private DecodeFormat decodeFormat;

    public StreamBitmapDecoder(BitmapPool2 bitmapPool, DecodeFormat decodeFormat) {
        this(Downsampler.AT_LEAST, bitmapPool, decodeFormat);
    }

    public StreamBitmapDecoder(Downsampler downsampler, BitmapPool2 bitmapPool, DecodeFormat decodeFormat) {
        this.downsampler = downsampler;
        this.bitmapPool = bitmapPool;
        this.decodeFormat = decodeFormat;
    }

    @Override
    public DecodedResource<android.graphics.Bitmap> decode(InputStream source, int outWidth, int outHeight) {
        return BitmapResources.obtain(
                this.downsampler.decode(source, this.bitmapPool, outWidth, outHeight, this.decodeFormat),
                this.bitmapPool);
    }

    @Override
    public String getId() {
        // The id is built once and cached from the downsampler id and the decode format name, so
        // decoders with the same pair share an id. A null format fails here.
        if (this.cachedId == null) {
            this.cachedId =
                    "StreamBitmapDecoder.com.bumptech.glide.load.resource.bitmap"
                            + this.downsampler.getId()
                            + this.decodeFormat.name();
        }
        return this.cachedId;
    }

}
