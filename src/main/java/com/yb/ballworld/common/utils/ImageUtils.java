/*
 * Decodes a local image at a reduced scale that is a power of two. A bounds-only pass reads the
 * size, a loop picks the sample, and a second pass decodes the pixels.
 */
package com.yb.ballworld.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片工具：按最长边限制解码本地图片（闪屏广告图等），避免大图占满内存。
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * 解码本地图片，宽高中较长的一边不超过 maxSide（按 2 的幂缩小采样）；文件不存在或不是图片时返回 null。
     */
    public static Bitmap decodeBitmap(String path, int maxSide) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        if (longest <= 0) {
            return null;
        }
        int sample = 1;
        // For example, 4000x3000 with maxSide 1080: 4000 and 2000 are over the limit and 1000 is
        // not, so sample is 4. A maxSide of zero or less keeps sample at 1.
        while (maxSide > 0 && longest / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
