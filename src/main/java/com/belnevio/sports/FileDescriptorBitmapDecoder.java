/*
 * Decodes a bitmap from a ParcelFileDescriptor with Downsampler at the requested size and
 * DecodeFormat, reusing bitmaps from the shared pool. The result is wrapped in a resource backed
 * by that pool.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.hpplay.glide.load.DecodeFormat;
import com.hpplay.glide.load.resource.bitmap.Downsampler;

import java.io.IOException;

public class FileDescriptorBitmapDecoder implements ResourceDecoder2<ParcelFileDescriptor, Bitmap> {
  private final Downsampler downsampler;
  private final BitmapPool2 bitmapPool;
  private DecodeFormat decodeFormat;

  public FileDescriptorBitmapDecoder(BitmapPool2 bitmapPool, DecodeFormat decodeFormat) {
    this(new Downsampler(), bitmapPool, decodeFormat);
  }

  public FileDescriptorBitmapDecoder(Downsampler downsampler, BitmapPool2 bitmapPool, DecodeFormat decodeFormat) {
    this.downsampler = downsampler;
    this.bitmapPool = bitmapPool;
    this.decodeFormat = decodeFormat;
  }

  @Override
  public DecodedResource<Bitmap> decode(ParcelFileDescriptor source, int width, int height) throws IOException {
    Bitmap bitmap = downsampler.decode(source, bitmapPool, width, height, decodeFormat);

    return BitmapResources.obtain(bitmap, bitmapPool);
  }

  @Override
  public String getId() {
    // The id is a fixed string. It does not change with the decodeFormat or the Downsampler passed
    // to the constructor.
    return "FileDescriptorBitmapDecoder.com.bumptech.glide.load.data.bitmap";
  }
}
