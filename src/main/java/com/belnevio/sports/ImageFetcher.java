/*
 * Downloads an image through Glide on a new thread and copies the downloaded file into the target
 * directory under a timestamped name. Progress goes to SaveCallback: onSaveStart runs on the
 * caller's thread, while success and failure are posted to the main thread. load only puts a URL
 * into an ImageView with Glide.
 */
package com.belnevio.sports;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片的下载保存与加载：download 在后台把图片下载（走 Glide 的缓存）并复制进目录，
 * 结果回到主线程的 SaveCallback；load 把图片加载进 ImageView。
 */
public final class ImageFetcher {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageFetcher() {
    }

    public static void download(Context context, String url, String dir, SaveCallback callback) {
        if (callback != null) {
            callback.onSaveStart();
        }
        // The application context lets the background thread keep running without holding on to
        // the caller's context.
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                // Blocks this worker thread until Glide has the file on disk. Any download error
                // lands in the catch below and becomes onSaveFail.
                File source = Glide.with(app).download(url).submit().get();
                File folder = new File(dir);
                // Fails only when the directory is missing and cannot be created.
                if (!folder.exists() && !folder.mkdirs()) {
                    throw new java.io.IOException("无法创建目录 " + dir);
                }
                // The extension comes from the file's content, not the URL. A GIF source gives
                // img_<millis>.gif; anything else gets .jpg.
                String name = "img_" + System.currentTimeMillis() + (ImageFileUtils.isGif(source) ? ".gif" : ".jpg");
                // Both streams are closed even if copying fails partway.
                try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(new File(folder, name))) {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                if (callback != null) {
                    MAIN.post(() -> callback.onSaveSuccess(dir, name));
                }
            } catch (Exception e) {
                if (callback != null) {
                    MAIN.post(() -> callback.onSaveFail("图片保存失败：" + e.getMessage()));
                }
            }
        }, "image-save").start();
    }

    public static void load(String url, ImageView imageView, ImageLoadListener listener) {
        Glide.with(imageView).load(url).into(imageView);
    }
}
