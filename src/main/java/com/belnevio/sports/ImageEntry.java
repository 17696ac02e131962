/*
 * Holds an image's index, count, title, subtitle and URL, all fixed when it is built. It also
 * holds a bitmap that can be attached later.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public class ImageEntry {
    private final int index;
    private final int count;
    private final String title;
    private final String subtitle;
    /**
     * The bitmap stays null until setBitmap is called, and passing null clears it again.
     */
    @Nullable
    private Bitmap bitmap;
    /**
     * Stored at construction but not exposed by any getter in this class.
     */
    private final String imageUrl;

    /**
     * RestrictTo LIBRARY marks the constructor for use only inside the same library.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public ImageEntry(int index, int count, String title, String subtitle, String imageUrl) {
        this.index = index;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }

    @Nullable
    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public void setBitmap(@Nullable Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
