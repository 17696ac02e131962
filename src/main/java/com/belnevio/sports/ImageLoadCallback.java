/*
 * Result of one image load: a bitmap on success, or a message string on failure.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

/**
 * 一次图片加载的结果：成功给位图（动图给第一帧），失败给原因。
 */
public interface ImageLoadCallback {
    void onLoadSuccess(Bitmap bitmap);

    void onLoadFail(String message);
}
