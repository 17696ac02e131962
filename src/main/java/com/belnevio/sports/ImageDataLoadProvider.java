/*
 * Combines a bitmap load provider and a GIF load provider into one provider that produces
 * GifOrBitmapResource values. A single ImageResourceDecoder, built from both providers' source
 * decoders and the bitmap pool, decodes source data. The cache decoder wraps that same decoder in
 * an InputStreamDecoder and a FileStreamDecoder, so cached files are decoded the same way as fresh
 * data. Results are encoded by a GifOrBitmapResourceEncoder over both encoders. All four parts are
 * built once in the constructor, and the getters return them as they are.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;

public class ImageDataLoadProvider implements LoadProvider<StreamDescriptorPair, GifOrBitmapResource> {

    private final ResourceDecoder2<File, GifOrBitmapResource> cacheDecoder;
    private final ResourceDecoder2<StreamDescriptorPair, GifOrBitmapResource> sourceDecoder;
    private final ResourceEncoder<GifOrBitmapResource> encoder;
    private final StreamEncoder<StreamDescriptorPair> sourceEncoder;

    public ImageDataLoadProvider(LoadProvider<StreamDescriptorPair, Bitmap> bitmapDataLoadProvider,
                                 LoadProvider<InputStream, GifDrawable2> gifDataLoadProvider, BitmapPool2 bitmapPool) {
        ImageResourceDecoder gifOrBitmapLoaderResourceDecoder = new ImageResourceDecoder(
                bitmapDataLoadProvider.getSourceDecoder(), gifDataLoadProvider.getSourceDecoder(), bitmapPool);
        cacheDecoder = new FileStreamDecoder<GifOrBitmapResource>(
                new InputStreamDecoder(gifOrBitmapLoaderResourceDecoder));
        sourceDecoder = gifOrBitmapLoaderResourceDecoder;
        encoder = new GifOrBitmapResourceEncoder(bitmapDataLoadProvider.getEncoder(), gifDataLoadProvider.getEncoder());
        // Only the bitmap provider's source encoder is used, because its input type,
        // StreamDescriptorPair, matches this provider's source type.
        sourceEncoder = bitmapDataLoadProvider.getSourceEncoder();
    }

    @Override
    public ResourceDecoder2<File, GifOrBitmapResource> getCacheDecoder() {
        return cacheDecoder;
    }

    @Override
    public ResourceDecoder2<StreamDescriptorPair, GifOrBitmapResource> getSourceDecoder() {
        return sourceDecoder;
    }

    @Override
    public StreamEncoder<StreamDescriptorPair> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<GifOrBitmapResource> getEncoder() {
        return encoder;
    }
}
