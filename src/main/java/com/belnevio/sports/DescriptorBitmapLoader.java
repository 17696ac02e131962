/*
 * Bundles the codecs for loading Bitmaps from ParcelFileDescriptors: a descriptor decoder, a file
 * decoder that wraps a stream decoder, a bitmap encoder for results, and a descriptor encoder from
 * NoOpEncoder.empty. The constructor builds all four once from the same pool and default format,
 * and the getters hand out those same instances.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.hpplay.glide.load.DecodeFormat;

import java.io.File;

public class DescriptorBitmapLoader implements DescriptorLoader<ParcelFileDescriptor, Bitmap> {
    private final ResourceDecoder2<File, Bitmap> fileDecoder;
    private final FileDescriptorBitmapDecoder descriptorDecoder;
    private final BitmapEncoder bitmapEncoder;
    private final StreamEncoder<ParcelFileDescriptor> descriptorEncoder;

    public DescriptorBitmapLoader(BitmapPool2 bitmapPool, DecodeFormat defaultFormat) {
        StreamBitmapDecoder streamDecoder = new StreamBitmapDecoder(bitmapPool, defaultFormat);
        // The file decoder reuses the stream decoder, so file and stream decoding share the pool
        // and the decode format.
        this.fileDecoder = new FileStreamDecoder<>(streamDecoder);
        this.descriptorDecoder = new FileDescriptorBitmapDecoder(bitmapPool, defaultFormat);
        this.bitmapEncoder = new BitmapEncoder();
        this.descriptorEncoder = NoOpEncoder.empty();
    }

    @Override
    public StreamEncoder<ParcelFileDescriptor> getDescriptorEncoder() {
        return this.descriptorEncoder;
    }

    @Override
    public ResourceEncoder<Bitmap> getBitmapEncoder() {
        return this.bitmapEncoder;
    }

    @Override
    public ResourceDecoder2<ParcelFileDescriptor, Bitmap> getDescriptorDecoder() {
        return this.descriptorDecoder;
    }

    @Override
    public ResourceDecoder2<File, Bitmap> getFileDecoder() {
        return this.fileDecoder;
    }
}
