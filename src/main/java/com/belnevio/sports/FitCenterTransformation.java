package com.belnevio.sports;

import android.graphics.Bitmap;

/** A {@link BaseBitmapTransformation} that fits bitmaps to the center of the target size. */
public class FitCenterTransformation extends BaseBitmapTransformation {

  public FitCenterTransformation(BitmapPool2 mPool) {
    super(mPool);
  }

  @Override
  protected Bitmap transform(BitmapPool2 pool, Bitmap toTransform, int outWidth,
      int outHeight) {
    return BitmapScaleUtils.fitCenter(toTransform, pool, outWidth, outHeight);
  }

  @Override
  public String getId() {
    // This id distinguishes this transformation's output from others, so it must stay stable.
    return "FitCenter.com.bumptech.glide.load.resource.bitmap";
  }
}
