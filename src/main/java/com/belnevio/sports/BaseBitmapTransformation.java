/*
 * Checks the requested size, replaces any Integer.MIN_VALUE dimension with the bitmap's own width
 * or height, and lets the subclass transform the bitmap using the shared pool. If the subclass
 * hands back the same bitmap, the incoming resource is returned unchanged. Otherwise the new
 * bitmap is wrapped in a resource backed by the pool.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public abstract class BaseBitmapTransformation implements Transformer<Bitmap> {

  private BitmapPool2 bitmapPool;

  public BaseBitmapTransformation(BitmapPool2 bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public final DecodedResource<Bitmap> transform(DecodedResource<Bitmap> decodedResource, int outWidth, int outHeight) {

    if (!BitmapUtils.areValidDimensions(outWidth, outHeight)) {
      throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height:"
          + " " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    Bitmap bitmapToTransform = decodedResource.get();

    // Integer.MIN_VALUE 表示使用原始尺寸
    if (outWidth == Integer.MIN_VALUE) {
      outWidth = bitmapToTransform.getWidth();
    }
    if (outHeight == Integer.MIN_VALUE) {
      outHeight = bitmapToTransform.getHeight();
    }

    Bitmap transformedBitmap = transform(bitmapPool, bitmapToTransform, outWidth, outHeight);

    // When the subclass returns its input, no second resource is created around the bitmap the
    // caller already holds.
    if (bitmapToTransform.equals(transformedBitmap)) {
      return decodedResource;
    } else {
      return BitmapResources.obtain(transformedBitmap, bitmapPool);
    }
  }

  protected abstract Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth, int outHeight);
}
