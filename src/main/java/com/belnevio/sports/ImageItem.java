/*
 * Mutable pair of an image URL and a Bitmap that stays null until setBitmap is called.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public class ImageItem {

    private String url;
    private Bitmap bitmap;

    public ImageItem(String url) {
        this.url = url;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        // Passes the stored URL through StringUtils6.normalize on every read.
        return StringUtils6.normalize(url);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
