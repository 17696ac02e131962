/*
 * Displays a decoded Bitmap in the ImageView held by ImageViewTarget2 by handing each resource to
 * setImageBitmap.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageViewTarget2<Bitmap> {
    public BitmapImageTarget(ImageView view) {
        super(view);
    }

    @Override
    protected void setResource(Bitmap resource) {
        super.view.setImageBitmap(resource);
    }

}
