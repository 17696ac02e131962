/*
 * Builds one bitmap load provider for StreamDescriptorPair sources out of a stream provider and a
 * file-descriptor provider. Source encoding and source decoding each combine the matching parts of
 * both providers. The bitmap encoder and the cache decoder come from the stream provider alone.
 * All four parts are fixed in the constructor, and the getters only return them.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;

/**
 * 加载来自{@link InputStream}和{@link ParcelFileDescriptor}的{@link android.graphics.Bitmap bitmap}。
 *
 */
public class StreamFdBitmapLoader implements LoadProvider<StreamDescriptorPair, Bitmap> {
    private final ResourceEncoder<Bitmap> bitmapEncoder;
    private final StreamDescriptorEncoder sourceEncoder;
    private final ImageVideoBitmapDecoder combinedDecoder;
    private final ResourceDecoder2<File, Bitmap> fileDecoder;

    public StreamFdBitmapLoader(LoadProvider<InputStream, Bitmap> streamBitmapLoader,
                                LoadProvider<ParcelFileDescriptor, Bitmap> fileDescriptorBitmapLoader) {
        bitmapEncoder = streamBitmapLoader.getEncoder();
        // Pairs the two providers' source encoders, so a pair is written with the encoder that
        // fits its content.
        sourceEncoder =
                new StreamDescriptorEncoder(streamBitmapLoader.getSourceEncoder(), fileDescriptorBitmapLoader.getSourceEncoder());
        // Cached files are decoded with the stream provider's decoder, so the file-descriptor
        // provider's cache decoder is never used.
        fileDecoder = streamBitmapLoader.getCacheDecoder();
        // Pairs the stream decoder with the file-descriptor decoder into one decoder for the
        // combined source.
        combinedDecoder =
                new ImageVideoBitmapDecoder(streamBitmapLoader.getSourceDecoder(), fileDescriptorBitmapLoader.getSourceDecoder());
    }

    @Override
    public StreamEncoder<StreamDescriptorPair> getSourceEncoder() {
        return sourceEncoder;
    }

    @Override
    public ResourceEncoder<Bitmap> getEncoder() {
        return bitmapEncoder;
    }

    @Override
    public ResourceDecoder2<StreamDescriptorPair, Bitmap> getSourceDecoder() {
        return combinedDecoder;
    }

    @Override
    public ResourceDecoder2<File, Bitmap> getCacheDecoder() {
        return fileDecoder;
    }
}
