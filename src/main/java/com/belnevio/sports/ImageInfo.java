/*
 * Serializable holder for one image: the thumbnail and full-size URLs, plus the on-screen position
 * and size of the view that shows it.
 */
package com.belnevio.sports;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    public String bigImageUrl;
    /**
     * The position and size fields have no accessors, so callers read and write them directly.
     */
    public int imageViewHeight;
    public int imageViewWidth;
    public int imageViewX;
    public int imageViewY;
    public String thumbnailUrl;

    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    @Override
    public String toString() {
        // Prints all six fields, with both URLs in single quotes.
        return "ImageInfo{imageViewY=" + this.imageViewY + ", imageViewX=" + this.imageViewX + ", imageViewWidth=" + this.imageViewWidth + ", imageViewHeight=" + this.imageViewHeight + ", bigImageUrl='" + this.bigImageUrl + "', thumbnailUrl='" + this.thumbnailUrl + "'}";
    }
}
