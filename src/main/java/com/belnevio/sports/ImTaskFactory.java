/*
 * Runs each ImRequest as an AsyncTask on the serial executor, so requests run one at a time in the
 * order they were submitted. The background step stores doInThread's output on the request itself.
 * That same request object is then delivered to the listener on the main thread. getDefault
 * returns one shared factory.
 */
package com.belnevio.sports;

import android.os.AsyncTask;

/**
 * 执行 ImRequest：后台线程里 doInThread 得到输出并存入请求，完成后在主线程把请求交给监听者。
 * 请求抛出异常时输出为 null；任务被取消时不回调。
 */
public class ImTaskFactory {
    private static final ImTaskFactory DEFAULT = new ImTaskFactory();

    public static ImTaskFactory getDefault() {
        return DEFAULT;
    }

    public AsyncTask execute(ImRequest request, ResultListener listener) {
        return new RequestTask(request, listener).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    private static class RequestTask extends AsyncTask<Void, Void, ImRequest> {
        private final ImRequest request;
        private final ResultListener listener;

        RequestTask(ImRequest request, ResultListener listener) {
            this.request = request;
            this.listener = listener;
        }

        @Override
        protected ImRequest doInBackground(Void... voids) {
            Object out = null;
            try {
                // An exception is logged and the output stays null. Listeners therefore see a null
                // output both for a failure and for a real null result.
                out = request.doInThread(request.getInData());
            } catch (Exception e) {
                ConsoleLogger.error("IMQueue", e);
            }
            request.setOutData(out);
            return request;
        }

        @Override
        protected void onPostExecute(ImRequest result) {
            // A null listener is allowed; the finished request is then dropped.
            if (listener != null) {
                listener.onResult(result);
            }
        }
    }
}
