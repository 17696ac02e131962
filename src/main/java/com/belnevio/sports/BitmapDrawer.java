/*
 * Declares drawing a bitmap onto a canvas with a paint, and a hook that receives a changed Rect.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapDrawer {
    void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap);

    void onRectChanged(Rect rect);
}
