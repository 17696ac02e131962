/*
 * Callback receiving the image viewer popup and the new position when it changes.
 */
package com.belnevio.sports;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.widget.xpopup.core.ImageViewerPopupView;

public interface OnImagePositionChangeListener {
    void onImagePositionChanged(@NonNull ImageViewerPopupView imageViewerPopupView, int position);
}
