/*
 * Does the file work of a save started by GlideImageLoader.save. It picks a file name and
 * directory, downloads the source through the loader, copies it to the target file and asks the
 * media scanner to index it. It then passes the outcome to SaveResultTask, or on any exception to
 * SaveFailureTask, through ImageFileUtils.runOnMainThread. Those tasks read the fields later.
 */
package com.yb.ballworld.common.glide.strategy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belnevio.sports.ImageFileUtils;
import com.belnevio.sports.SaveCallback;

import java.io.File;

class SaveImageTask implements Runnable {
    final GlideImageLoader loader;
    final Object source;
    final String directory;
    final Context context;
    final SaveCallback callback;
    SaveImageTask(GlideImageLoader loader, Object source, String directory, Context context, SaveCallback callback) {
        this.loader = loader;
        this.source = source;
        this.directory = directory;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        String dir;
        try {
            File file;
            String name;

            if (ImageFileUtils.isGif(source)) {
                // Names come from the current time in milliseconds, for example 1234567890123.gif.
                // Every non-GIF source gets .jpg.
                name = System.currentTimeMillis() + ".gif";
            } else {
                name = System.currentTimeMillis() + ".jpg";
            }
            if (TextUtils.isEmpty(directory)) {
                dir = ImageFileUtils.getImagesDir(context);
            } else {
                // A given directory gets File.separator appended, so "Pictures" becomes
                // "Pictures/". The default directory is used as returned.
                StringBuilder sb = new StringBuilder();
                sb.append(directory);
                sb.append(File.separator);
                dir = sb.toString();
            }
            file = new File(dir + name);
            final boolean copyFile = ImageFileUtils.copyFile(loader.downloadFile(context, source), file);
            // The scan broadcast is sent whatever copyFile returned.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            ImageFileUtils.runOnMainThread(new SaveResultTask(this, copyFile, dir, name));
        } catch (Exception e) {
            ImageFileUtils.runOnMainThread(new SaveFailureTask(this, e));

        }
    }
}
