package com.belnevio.sports;

/**
 * 文件上传结束的回调，结果在 job.result 里。
 */
public interface InsideUploadFileCallback {
    void onFinished(UploadFileJob job);
}
