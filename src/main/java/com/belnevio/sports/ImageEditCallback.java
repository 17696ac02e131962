/*
 * Callbacks an image editor fires for saved or loaded bitmaps, progress, page changes and point
 * touches.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public interface ImageEditCallback {
    void onImageSaved(Bitmap bookImg, String bookPensonRectJosn);

    void onProgress(int percent);

    boolean onPointTouched(float x, float y);

    void onPageChanged(int page);

    void onImageLoaded(Bitmap image, boolean bookPensonRectJosn);
}
