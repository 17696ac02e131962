/*
 * A full-window popup whose constructor paints an opaque black background; its content comes from
 * overriding the BasePopupView hooks.
 */
package com.yb.ballworld.common.widget.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 看大图的弹窗：黑底铺满，子类放入图片翻页内容。
 */
public class ImageViewerPopupView extends BasePopupView {

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }
}
