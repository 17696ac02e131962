/*
 * Applies either a bitmap transformer or a gif transformer to a resource that may hold a bitmap, a
 * gif, or both. It builds a new GifOrBitmapResource only when the chosen transformer returns a
 * different resource. The public constructor derives the gif transformer by wrapping the bitmap
 * transformer with a BitmapPool2.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public class CompositeTransformation implements Transformer<GifOrBitmapResource> {
    private final Transformer<Bitmap> bitmapTransformation;
    private final Transformer<GifDrawable2> gifTransformation;

    public CompositeTransformation(BitmapPool2 pool, Transformer<Bitmap> bitmapTransformation) {
        this(bitmapTransformation, new BitmapResourceTransformation(bitmapTransformation, pool));
    }

    CompositeTransformation(Transformer<Bitmap> bitmapTransformation,
                                   Transformer<GifDrawable2> gifTransformation) {
        this.bitmapTransformation = bitmapTransformation;
        this.gifTransformation = gifTransformation;
    }

    @Override
    public DecodedResource<GifOrBitmapResource> transform(DecodedResource<GifOrBitmapResource> resource,
                                                          int outWidth, int outHeight) {
        DecodedResource<Bitmap> bitmapResourceToTransform = resource.get().getBitmapResource();
        DecodedResource<GifDrawable2> gifResourceToTransform = resource.get().getGifResource();
        // The bitmap branch takes priority. When a bitmap and a bitmap transformer are both
        // present, the gif part is never transformed, even if it exists; the gif branch runs only
        // when the bitmap branch cannot.
        if (bitmapResourceToTransform != null && bitmapTransformation != null) {
            DecodedResource<Bitmap> transformedBitmapResource = bitmapTransformation.transform(
                    bitmapResourceToTransform, outWidth, outHeight);
            // An equal result means nothing changed, so the input wrapper is returned as is;
            // otherwise the untouched half is carried into the new wrapper unchanged.
            if (!bitmapResourceToTransform.equals(transformedBitmapResource)) {
                return new GifOrBitmapDecodedResource(new GifOrBitmapResource(transformedBitmapResource,
                        resource.get().getGifResource()));
            }
        } else if (gifResourceToTransform != null && gifTransformation != null) {
            DecodedResource<GifDrawable2> transformedGifResource = gifTransformation.transform(gifResourceToTransform,
                    outWidth, outHeight);
            if (!gifResourceToTransform.equals(transformedGifResource)) {
                return new GifOrBitmapDecodedResource(new GifOrBitmapResource(resource.get().getBitmapResource(),
                        transformedGifResource));
            }
        }
        return resource;
    }

    /**
     * The id comes from the bitmap transformer alone, so instances sharing a bitmap transformer
     * report the same id whatever gif transformer they hold.
     */
    @Override
    public String getId() {
        return bitmapTransformation.getId();
    }
}
