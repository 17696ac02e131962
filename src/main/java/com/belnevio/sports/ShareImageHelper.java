/*
 * Returns a path or URL for a share image. A non-empty URL is returned as it is. Otherwise the
 * bitmap is written as a PNG under the cache's share directory, and the file's absolute path is
 * returned. A missing item or an unusable bitmap yields "".
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 给 QQ 备好分享图片：网络地址和本地路径原样交出；只有图片本身时写成缓存目录下的 png，交出它的路径。
 */
public final class ShareImageHelper {

    private ShareImageHelper() {
    }

    public static String prepareImage(Context context, ImageItem item) throws Exception {
        if (item == null) {
            return "";
        }
        // The URL is returned without checking whether it is remote or local.
        if (!TextUtils.isEmpty(item.getUrl())) {
            return item.getUrl();
        }
        Bitmap bitmap = item.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            // An empty string rather than null signals that no image is available.
            return "";
        }
        File dir = new File(context.getCacheDir(), "share");
        // If the directory neither exists nor can be created, the method throws with the
        // share-failure message.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new Exception(AppConstants3.SHARE_FAILED_MESSAGE);
        }
        // The name comes from the current millisecond, so two calls in the same millisecond write
        // the same file.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream even if compress throws; PNG is lossless, so the
        // quality value 100 has no effect.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
