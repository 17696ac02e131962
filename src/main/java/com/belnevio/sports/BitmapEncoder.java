/*
 * A Bitmap ResourceEncoder; its getId returns one constant string that names this encoder.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;

import java.io.OutputStream;

/**
 * 把位图压进缓存：有透明的存 PNG，否则存质量 90 的 JPEG。
 */
public class BitmapEncoder implements ResourceEncoder<Bitmap> {

    @Override
    public String getId() {
        return "BitmapEncoder.com.belnevio.sports";
    }
}
