/*
 * Delivers a finished copy from SaveImageTask to the caller. On success, the task's callback gets
 * the directory and file name; without a callback, a toast names the directory. On failure, only a
 * callback is told.
 */
package com.yb.ballworld.common.glide.strategy;

import android.content.Context;

import com.belnevio.sports.ImageFileUtils;
import com.belnevio.sports.SaveCallback;

class SaveResultTask implements Runnable {
    private final boolean success;
    private final String directory;
    private final String fileName;
    SaveResultTask(SaveImageTask task, boolean success, String directory, String fileName) {
        super();
        this.task = task;
        this.success = success;
        this.directory = directory;
        this.fileName = fileName;
    }
    private final SaveImageTask task;

    @Override
    public final void run() {
        if (success) {
            SaveCallback callback = task.callback;
            Context context = task.context;
            if (callback == null) {
                ImageFileUtils.showToastOnMain(context, "图片已保存至 " + directory, 1);
            } else {
                // The callback receives the directory the file was written to,
                // together with the file name.
                callback.onSaveSuccess(directory, fileName);
            }
        } else {
            SaveCallback callback = task.callback;
            if (callback != null) {
                // Without a callback, a failed copy produces no message.
                callback.onSaveFail("图片保存失败");
            }
        }
    }
}
