/*
 * Callback receiving the tapped ImageView and the tap's x and y as floats.
 */
package com.belnevio.sports;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);

}
