/*
 * Grabs a frame from a local or http video on an AsyncTask background thread and writes it as a
 * JPEG into an "image" folder under the public Pictures directory. It then reports the file, or
 * null on failure, to a callback on the main thread. createMediaFile builds a timestamped name and
 * records it in lastFile.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class VideoFrameSaver {
    /**
     * Set when a name is chosen, before any write, so it can name a file whose write later failed.
     */
    public static File lastFile;
    public interface FrameSaveCallback {
        void onFrameSaved(File file);

    }

    public static void captureFrame(String path, FrameSaveCallback callback) {
        new SaveFrameTask(callback).execute(path);
    }


    public static class SaveFrameTask extends AsyncTask<String, Integer, File> {
        private FrameSaveCallback callback;
        public SaveFrameTask(FrameSaveCallback callback) {
            this.callback = callback;
        }

        @Override
        protected File doInBackground(String... params) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                // Any path starting with "http", https included, uses the overload with a header
                // map (empty here), which network sources need.
                if (params[0].startsWith("http")) {
                    mmr.setDataSource(params[0], new HashMap<String, String>());
                } else {
                    mmr.setDataSource(params[0]);
                }

                // A null frame makes compress throw a NullPointerException, which the outer catch
                // turns into a null result.
                Bitmap bitmap = mmr.getFrameAtTime();
                // Names have one-second resolution, so a second capture in the same second deletes
                // and replaces the first file.
                File file = createMediaFile(1);
                if (file != null && file.exists()) {
                    file.delete();
                }
                FileOutputStream fos = null;
                try {
                    // A null file (folder could not be made) throws here and falls to the outer
                    // catch, so the result is null.
                    fos = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    return null;
                }
                return file;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                // Releases the retriever on every path, success or failure.
                try {
                    mmr.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (this.callback != null) {
                this.callback.onFrameSaved(file);
            }
        }
    }

    // type 1 creates a picture file, type 2 a video file
    private static File createMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES
        ), "image");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        File mediaFile;
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // Type 1 gives IMG_<timestamp>.jpg, type 2 gives VID_<timestamp>.mp4, and any other type
        // returns null without setting lastFile.
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timestamp + ".jpg");
        } else if (type == 2) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "VID_" + timestamp + ".mp4");
        } else {
            return null;
        }
        lastFile = mediaFile;
        return mediaFile;
    }

}
