/*
 * Reports a failed save from SaveImageTask. It tells the task's callback, if there is one, with a
 * fixed failure message, and logs the exception's message. SaveImageTask hands it to
 * ImageFileUtils.runOnMainThread.
 */
package com.yb.ballworld.common.glide.strategy;

import com.belnevio.sports.ImageFileUtils;
import com.belnevio.sports.SaveCallback;

class SaveFailureTask implements Runnable {
    private final Exception exception;
    SaveFailureTask(SaveImageTask task, Exception exception) {
        super();
        this.task = task;
        this.exception = exception;
    }
    private final SaveImageTask task;

    @Override
    public final void run() {
        SaveCallback callback = task.callback;
        if (callback != null) {
            callback.onSaveFail("图片保存失败");
        }
        ImageFileUtils.logError("图片保存失败:" + exception.getMessage());
    }
}
