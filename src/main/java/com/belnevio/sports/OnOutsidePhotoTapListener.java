package com.belnevio.sports;

import android.widget.ImageView;

/**
 * 点在图片区域之外（留白处）时回调。
 */
public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}
