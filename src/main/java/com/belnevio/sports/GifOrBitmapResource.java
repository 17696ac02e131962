/*
 * Wraps a decoded image that is either a Bitmap or a GifDrawable2 resource, never both and never
 * neither; the constructor throws IllegalArgumentException otherwise. Callers check which getter
 * returns non-null, and getSize forwards to whichever resource is held.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public class GifOrBitmapResource {

    private final DecodedResource<Bitmap> bitmapResource;
    private final DecodedResource<GifDrawable2> gifResource;

    public GifOrBitmapResource(DecodedResource<Bitmap> bitmapResource,
                               DecodedResource<GifDrawable2> gifResource) {
        if (bitmapResource != null && gifResource != null) {
            throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif"
                    + " resource, not both");
        }
        if (bitmapResource == null && gifResource == null) {
            throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
        }

        this.bitmapResource = bitmapResource;
        this.gifResource = gifResource;
    }

    public DecodedResource<Bitmap> getBitmapResource() {
        return bitmapResource;
    }

    public DecodedResource<GifDrawable2> getGifResource() {
        return gifResource;
    }

    public int getSize() {
        if (bitmapResource != null) {
            return bitmapResource.getSize();
        } else {
            // The constructor rules out both being null, so gifResource is set here.
            return gifResource.getSize();
        }
    }
}
