/*
 * Runs a single file upload off the main thread and reports the outcome through a callback.
 * doInBackground builds a FileUploader from the job's server URL, file path, file key and extra
 * params and returns its upload result; onPostExecute then stamps the job's result code and hands
 * the job to the callback.
 */
package com.belnevio.sports;

import android.os.AsyncTask;

public class AsyncUploadTask extends AsyncTask {
    private UploadFileJob job;
    private InsideUploadFileCallback callback;
    private String tag = "AsyncUploadFileJob";
    private FileUploader uploader;

    public AsyncUploadTask(UploadFileJob vUploadFileJob, InsideUploadFileCallback vInsideUploadFileCallback) {
        this.job = vUploadFileJob;
        this.callback = vInsideUploadFileCallback;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (callback != null) {
            // A null upload result counts as failure with code 1; any non-null result is success
            // with code 0, and that result is attached to the job.
            if (result == null) {
                job.result.code = 1;
                callback.onFinished(job);
            } else {
                job.result.code = 0;
                job.result.setData(result);
                callback.onFinished(job);
            }
            callback = null;
        }

    }

    @Override
    protected Object doInBackground(Object[] params) {
        uploader = new FileUploader(job.params.serverUrl, job.params.filePath, job.params.fileKey, job.params.extraParams);
        return uploader.upload();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
    }
}
