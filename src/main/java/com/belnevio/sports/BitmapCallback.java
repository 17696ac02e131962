/*
 * Callback for a ready bitmap, delivered either alone or with a key string.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void  onBitmapReady(Bitmap bitmap);
    void  onBitmapReadyWithKey(String key,Bitmap bitmap);
}
