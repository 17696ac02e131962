/*
 * Resource wrapper for a bitmap-or-GIF result: get returns the wrapped value, size comes from it,
 * and recycle releases whichever inner resources are present.
 */
package com.belnevio.sports;

/**
 * 把“位图或 GIF”包成一个资源：大小取里面那一个的，回收时回收里面那一个。
 */
public class GifOrBitmapDecodedResource implements DecodedResource<GifOrBitmapResource> {

    private final GifOrBitmapResource data;

    public GifOrBitmapDecodedResource(GifOrBitmapResource data) {
        // Rejecting null here means get, getSize and recycle never need to check data.
        if (data == null) {
            throw new NullPointerException("Data must not be null");
        }
        this.data = data;
    }

    @Override
    public GifOrBitmapResource get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.getSize();
    }

    @Override
    public void recycle() {
        // Either inner resource may be null; only the ones present are recycled, bitmap side
        // first.
        DecodedResource<?> bitmapResource = data.getBitmapResource();
        if (bitmapResource != null) {
            bitmapResource.recycle();
        }
        DecodedResource<?> gifResource = data.getGifResource();
        if (gifResource != null) {
            gifResource.recycle();
        }
    }
}
