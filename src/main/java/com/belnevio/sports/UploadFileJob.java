/*
 * Mutable carrier for one upload. Callers fill params, and the upload task writes result.
 */
package com.belnevio.sports;

import java.util.HashMap;
import java.util.Map;

/**
 * 一次文件上传任务：params 是上传参数，result 在 AsyncUploadTask 结束时填入（code 0 成功，1 失败）。
 */
public class UploadFileJob {

    /**
     * Both parts are final and created with the job, so neither is ever null.
     */
    public final Params params = new Params();
    public final Result result = new Result();

    public static class Params {
        public String serverUrl;
        public String filePath;
        public String fileKey;
        /**
         * Starts empty, so callers can add fields without a null check.
         */
        public Map<String, String> extraParams = new HashMap<>();
    }

    public static class Result {
        public int code;
        private Object data;

        public Object getData() {
            return data;
        }

        public void setData(Object data) {
            this.data = data;
        }
    }
}
