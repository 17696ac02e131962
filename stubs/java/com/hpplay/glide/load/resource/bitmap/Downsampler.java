// Stand-in for the Lebo cast SDK's image loader (not served): decodes a bitmap no smaller than the size
// asked for, skipping whole powers of two of the source where it can. AT_LEAST is the shared instance.
package com.hpplay.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.ParcelFileDescriptor;

import com.hpplay.glide.load.DecodeFormat;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Downsampler {

    public static final Downsampler AT_LEAST = new Downsampler();

    /** pool: the caller's bitmap pool; the stand-in decodes into new bitmaps. Null when undecodable. */
    public Bitmap decode(InputStream source, Object pool, int outWidth, int outHeight, DecodeFormat format) {
        InputStream in = source.markSupported() ? source : new BufferedInputStream(source);
        in.mark(8 * 1024 * 1024);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, bounds);
        try {
            in.reset();
        } catch (IOException e) {
            return null;
        }
        int sample = 1;
        while (outWidth > 0 && outHeight > 0
                && bounds.outWidth / (sample * 2) >= outWidth && bounds.outHeight / (sample * 2) >= outHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        options.inPreferredConfig = format == DecodeFormat.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeStream(in, null, options);
    }

    /** The same from an open file (read through a stream over its descriptor). */
    public Bitmap decode(ParcelFileDescriptor source, Object pool, int outWidth, int outHeight, DecodeFormat format) {
        return decode(new FileInputStream(source.getFileDescriptor()), pool, outWidth, outHeight, format);
    }

    public String getId() {
        return "Downsampler.stand-in";
    }
}
