package com.belnevio.sports;

import android.graphics.Bitmap;

/**
 * 可复用 Bitmap 的池：get 取一张指定尺寸和格式的 Bitmap，put 把不再使用的 Bitmap 放回池中。
 */
public interface BitmapPool2 {
    Bitmap get(int width, int height, Bitmap.Config config);

    boolean put(Bitmap bitmap);
}
