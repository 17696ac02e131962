/*
 * Single-method callback that loads a non-null image source into a non-null ImageView, given a
 * flingConfig value.
 */
package com.belnevio.sports;

import android.widget.ImageView;

import androidx.annotation.NonNull;

public interface ImageLoaderCallback {

    void loadImage(int flingConfig, @NonNull Object glideUrl, @NonNull ImageView imageView);
}
