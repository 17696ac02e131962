/*
 * Decodes bitmaps from raw resources, local files or app assets through BitmapFactory, and logs
 * and returns null when opening or decoding throws. Each decoder passes the caller's Rect to
 * decodeStream as the padding output, then overwrites its left and top with half the decoded width
 * and height, so the Rect works as an out-parameter. decodeBitmap chooses between the asset and
 * file decoders by the path's asset prefix.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.FileInputStream;
import java.io.InputStream;

public class BitmapLoader {

    /**
     * rect must be non-null, because decodeStream writes into it and its fields are set right
     * after.
     */
    public static Bitmap decodeRawResource(Context context, Rect rect, int resId) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        try {
            final InputStream stream = context.getResources().openRawResource(resId);
            bitmap = BitmapFactory.decodeStream(stream, rect, options);
            // For a 300x200 image, left becomes 150 and top becomes 100.
            rect.left = options.outWidth/2;
            rect.top = options.outHeight/2;
            stream.close();
        } catch (Exception e) {
            Logger5.warnCause("BitmapUtils", e);
        }
        return bitmap;
    }


    public static Bitmap decodeBitmap(Context context, Rect rect, String path) {
        if (path.contains("file:///android_asset/")) {
            return decodeAsset(context, rect, path.substring("file:///android_asset/".length()));
        } else {
            return decodeFile(context, rect, path);
        }
    }

    public static Bitmap decodeFile(Context context, Rect rect, String path) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // try-with-resources closes the file stream whether decoding succeeds or throws.
        try (final InputStream stream = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(stream, rect, options);
            rect.left = options.outWidth/2;
            rect.top = options.outHeight/2;
        } catch (Exception e) {
            Logger5.warnCause("BitmapUtils", e);
        }
        return bitmap;
    }

    public static Bitmap decodeAsset(Context context, Rect rect, String path) {
        AssetManager assetManager = context.getAssets();
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        try (final InputStream stream = assetManager.open(path)) {
            bitmap = BitmapFactory.decodeStream(stream, rect, options);
            rect.left = options.outWidth/2;
            rect.top = options.outHeight/2;
        } catch (Exception e) {
            Logger5.warnCause("BitmapUtils", e);
        }
        return bitmap;
    }

    public static Bitmap createEmptyBitmap(int width, int height) {
        // RGB_565 stores 2 bytes per pixel and no alpha channel, so a 100x100 bitmap takes 20000
        // bytes.
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
    }
}
