/*
 * Wraps one bitmap as an animated drawable that never animates. It draws the whole bitmap scaled
 * into the current bounds through a single paint, and reports a size scaled from the bitmap's
 * density to the display's. Start, stop and loop count do nothing, so callers that expect an
 * animation see it as always decoded and never running.
 */
package com.belnevio.sports;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.util.DisplayMetrics;

/**
 * 显示一张静态位图的 Drawable（位图来自池子，用完还回池子）；按屏幕密度报告尺寸。
 */
public class PooledBitmap extends AbstractAnimatedDrawable {

    private final Bitmap bitmap;
    /**
     * Filtering smooths the stretching done in draw, and both alpha and color filter changes are
     * applied through this paint.
     */
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
    private final int width;
    private final int height;

    public PooledBitmap(Resources resources, Bitmap bitmap) {
        this.bitmap = bitmap;
        // With no resources the default density is used. For example, a 320-dpi bitmap 200 pixels
        // wide gives an intrinsic width of 200*160/320 = 100.
        int targetDensity = resources != null ? resources.getDisplayMetrics().densityDpi : DisplayMetrics.DENSITY_DEFAULT;
        this.width = bitmap.getScaledWidth(targetDensity);
        this.height = bitmap.getScaledHeight(targetDensity);
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public void setLoopCount(int loopCount) {
        // 静态图没有循环
    }

    @Override
    public boolean isDecodeComplete() {
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // A null source rect takes the whole bitmap, and it is stretched to the bounds whatever
        // its intrinsic size.
        canvas.drawBitmap(bitmap, null, bounds, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        // Skips the setter and the redraw when the alpha is unchanged.
        if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent when the bitmap has an alpha channel or the paint alpha is below 255, and
        // opaque only when neither holds.
        return bitmap.hasAlpha() || paint.getAlpha() < 255 ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
