/*
 * Tints a bitmap for Glide by drawing it onto a pooled bitmap of the same size through a SRC_ATOP
 * color filter. Equality, hash code and disk cache key all depend on the color alone, so
 * transformations with equal colors share cached results.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class ColorFilterTransformation extends BitmapTransform {
   private int color;

   public ColorFilterTransformation(int color) {
      this.color = color;
   }

   @Override
   protected Bitmap applyBitmapTransform(@NonNull Context context, @NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
      // The result takes the source's width and height, and a source with no config gets
      // ARGB_8888, which keeps an alpha channel for the filter.
      Bitmap result = pool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
      copyDensity(bitmap, result);
      Canvas canvas = new Canvas(result);
      Paint paint = new Paint();
      paint.setAntiAlias(true);
      // SRC_ATOP keeps each pixel's alpha and lays the color over it, so transparent areas stay
      // transparent.
      paint.setColorFilter(new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP));
      canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
      return result;
   }

   @Override
   public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // Appending the color gives each color its own key; for example, color 0xFFFF0000 appends
      // -65536.
      messageDigest.update(("jp.wasabeef.glide.transformations.ColorFilterTransformation.1" + this.color).getBytes(Key.CHARSET));
   }

   @Override
   public boolean equals(Object obj) {
      boolean same;
      if (obj instanceof ColorFilterTransformation && ((ColorFilterTransformation)obj).color == this.color) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      // Equal colors give equal hashes, as equals requires. For example, color 1 gives 705373722,
      // and large colors wrap around in int arithmetic.
      return 705373712 + this.color * 10;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ColorFilterTransformation(color=");
      builder.append(this.color);
      builder.append(")");
      return builder.toString();
   }
}
