/*
 * Wraps an OkHttp RequestBody so that writing it reports upload progress, as a percent, to an
 * optional ProgressListener2. writeTo routes the wrapped body through a ForwardingSink that counts
 * the bytes passing through. Reports are throttled to rising percents, at most one per 50 ms below
 * 100. Content length and type come from the wrapped body.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 带进度的RequestBody
 */
public class ProgressRequestBody extends RequestBody {

    //实际的待包装请求体
    private final RequestBody body;
    //进度回调接口
    private final ProgressListener2 listener;

    /**
     * 构造函数，赋值
     *
     * @param body     待包装的请求体
     * @param listener 进度回调接口
     */
    public ProgressRequestBody(RequestBody body, ProgressListener2 listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * 包装
     */
    private Sink wrapSink(Sink sink) {
        // Each wrapper keeps its own counters, so every writeTo call counts from zero.
        return new ForwardingSink(sink) {
            //当前写入字节数
            long bytesWritten = 0L;
            //总字节长度，避免多次调用contentLength()方法
            long totalBytes = 0L;

            private int lastPercent;
            private long lastUpdateTime;


            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                // The length is fetched on the first write and then reused.
                if (totalBytes == 0) {
                    //获得contentLength的值，后续不再调用
                    totalBytes = contentLength();
                }
                bytesWritten += byteCount;
                // For example, 250 of 1000 bytes gives 25; the report is skipped unless that is
                // above the last percent sent.
                int percent = (int) (bytesWritten * 100L / totalBytes);
                if (percent <= lastPercent) {
                    return;
                }
                // 100 bypasses the 50 ms throttle, so completion is always reported.
                // lastUpdateTime starts at 0, so the first rising percent passes.
                if (percent < 100) {
                    long current = System.currentTimeMillis();
                    if (current - lastUpdateTime < 50) {
                        return;
                    }
                    lastUpdateTime = current;
                }
                lastPercent = percent;
                notifyProgress(percent, bytesWritten, totalBytes);
            }
        };
    }

    /**
     * 通知控制层，实际的进度变更代码在这里
     */
    private void notifyProgress(int process, long bytesWritten, long totalBytes) {
        // Without a listener, progress is computed but not sent.
        if (listener == null) {
            return;
        }
        listener.onProgress(process, bytesWritten, totalBytes);
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // A Buffer sink receives no bytes and no progress; only other sinks are wrapped and
        // written.
        if (sink instanceof Buffer) {
            return;
        }
        // 包装完成的BufferedSink: built anew on every call, so a rewrite (retry, redirect) reaches
        // the sink it was given.
        BufferedSink bufferedSink = Okio.buffer(wrapSink(sink));
        //写入
        body.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }
}
