// Stand-in for RongCloud IM (not served): the media download callback the code forwards to.
package io.rong.imlib;

public interface IRongCoreCallback {

    interface IDownloadMediaFileCallback {
        void onFileNameChanged(String newFileName);

        void onProgress(int progress);

        void onSuccess();

        void onError(IRongCoreEnum.CoreErrorCode errorCode);

        void onCanceled();
    }
}
