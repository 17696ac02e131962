/*
 * Contract for loading GIFs or still images from a Uri into an ImageView. Each kind comes in two
 * forms: one sized by an explicit width and height, and one that takes an error drawable resource
 * id and a placeholder Drawable.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageLoadStrategy {
    void loadGif(Context context, int width, int height, ImageView imageView,
                              Uri uri);

    void loadGifWithPlaceholder(Context context, int errorDrawableId, Drawable placeholderDrawable,
                                               ImageView imageView, Uri uri);

    void loadImage(Context context, int width, int height, ImageView imageView,
                                Uri uri);

    void loadImageWithPlaceholder(Context context, int errorDrawableId, Drawable placeholderDrawable,
                                                 ImageView imageView, Uri uri);
}
