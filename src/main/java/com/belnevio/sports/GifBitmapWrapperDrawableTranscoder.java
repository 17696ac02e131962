/*
 * Maps a decoded GIF-or-bitmap resource to a drawable resource. When a bitmap resource is present
 * it goes through the wrapped bitmap transcoder; otherwise the GIF resource is returned as it is.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

public class GifBitmapWrapperDrawableTranscoder implements ResultMapper<GifOrBitmapResource, AbstractAnimatedDrawable> {
    private final ResultMapper<Bitmap, PooledBitmap> bitmapTranscoder;

    public GifBitmapWrapperDrawableTranscoder(ResultMapper<Bitmap, PooledBitmap> resultMapper) {
        this.bitmapTranscoder = resultMapper;
    }

    @Override
    public DecodedResource<AbstractAnimatedDrawable> map(DecodedResource<GifOrBitmapResource> decodedResource) {
        GifOrBitmapResource gifOrBitmapResource = decodedResource.get();
        DecodedResource<Bitmap> bitmapResource = gifOrBitmapResource.getBitmapResource();
        // The bitmap branch takes priority. Both branches pass through unchecked casts, so their
        // generic types are not checked at runtime, and a null GIF resource would be returned as
        // null.
        return (bitmapResource != null
                ? (DecodedResource<AbstractAnimatedDrawable>) (DecodedResource) this.bitmapTranscoder.map(bitmapResource)
                : (DecodedResource<AbstractAnimatedDrawable>) (DecodedResource) gifOrBitmapResource.getGifResource());
    }

    @Override
    public String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
