/*
 * Cache encoder for bitmap-or-GIF results, built from one encoder for each kind; its id combines
 * the two encoders' ids.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

import java.io.OutputStream;

/**
 * 把解码结果写进缓存：是位图就用位图编码器，是 GIF 就用 GIF 编码器。
 */
public class GifOrBitmapResourceEncoder implements ResourceEncoder<GifOrBitmapResource> {
    private final ResourceEncoder<Bitmap> bitmapEncoder;
    private final ResourceEncoder<GifDrawable2> gifEncoder;
    private String id;

    public GifOrBitmapResourceEncoder(ResourceEncoder<Bitmap> bitmapEncoder, ResourceEncoder<GifDrawable2> gifEncoder) {
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
    }

    @Override
    public String getId() {
        // Built once and cached: the bitmap encoder's id followed by the GIF encoder's, e.g. "A"
        // and "B" give "AB". Not synchronized, so concurrent first calls may each build an equal
        // string.
        if (id == null) {
            id = bitmapEncoder.getId() + gifEncoder.getId();
        }
        return id;
    }
}
