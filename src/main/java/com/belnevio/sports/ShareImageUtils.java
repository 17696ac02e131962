/*
 * Blocking bitmap helpers for sharing. loadBitmap takes the first usable source: a live bitmap,
 * then a local file, then a Glide download. compressToBytes first caps the long side and then
 * lowers JPEG quality step by step toward a byte limit.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 分享图片的读取和压缩（在子线程调用：网络图片经 Glide 同步取回）。
 */
public final class ShareImageUtils {

    private ShareImageUtils() {
    }

    /**
     * 图片本身 > 本地文件 > 网络地址；都没有时为 null
     */
    public static Bitmap loadBitmap(Context context, ImageItem item) throws Exception {
        if (item == null) {
            return null;
        }
        // A recycled bitmap cannot be drawn, so it falls through to the URL.
        if (item.getBitmap() != null && !item.getBitmap().isRecycled()) {
            return item.getBitmap();
        }
        String url = item.getUrl();
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // A URL that names an existing file is decoded directly; decodeFile returns null when the
        // file is not a decodable image.
        if (new File(url).isFile()) {
            return BitmapFactory.decodeFile(url);
        }
        // get() blocks the calling thread until Glide finishes, and a load failure propagates as
        // an exception.
        return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
    }

    /**
     * 长边缩到 maxSide 以内，再逐步降低 JPEG 质量直到不超过 maxBytes（质量降到 10 为止）
     */
    public static byte[] compressToBytes(Bitmap bitmap, int maxSide, int maxBytes) {
        if (bitmap == null) {
            // A null bitmap gives an empty array, never null.
            return new byte[0];
        }
        Bitmap scaled = bitmap;
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > maxSide) {
            // For example, 3000x1500 with maxSide 1080 gives ratio 0.36 and a 1080x540 result.
            float ratio = maxSide / (float) longSide;
            // Math.max(1, …) keeps a very thin image from rounding to zero pixels, which
            // createScaledBitmap rejects.
            scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                    Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Qualities run 100, 90, … 10, so there are at most ten encodes; at quality 10 the result
        // is returned even if it still exceeds maxBytes.
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            // reset discards the previous attempt so that only the last encoding is returned.
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }
}
