/*
 * Forwards download events for one media file to an IDownloadMediaFileCallback; every method
 * ignores the fileId argument, and the callback must not be null.
 */
package com.belnevio.sports;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public final class DownloadCallbackDispatcher {
    public static void notifyFileNameChanged(IRongCoreCallback.IDownloadMediaFileCallback callback, String fileId, String newFileName) {
        callback.onFileNameChanged(newFileName);
    }

    public static void notifyError(IRongCoreCallback.IDownloadMediaFileCallback callback, String fileId, IRongCoreEnum.CoreErrorCode errorCode) {
        callback.onError(errorCode);
    }

    public static void notifySuccess(IRongCoreCallback.IDownloadMediaFileCallback callback, String fileId, String localPath) {
        // onSuccess is called with no arguments, so localPath does not reach the callback.
        callback.onSuccess();
    }

    public static void notifyProgress(IRongCoreCallback.IDownloadMediaFileCallback callback, String fileId, int progress) {
        callback.onProgress(progress);
    }

    public static void notifyCanceled(IRongCoreCallback.IDownloadMediaFileCallback callback, String fileId) {
        callback.onCanceled();
    }
}
