/*
 * Wraps an OkHttp response body so that reading it reports download progress. Type and length come
 * from the wrapped body, and source() adds a counting ForwardingSource under an Okio buffer. Each
 * read computes a percent and passes it to the listener when it has risen and, below 100, when at
 * least 50 ms have passed since the last report.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody wrappedBody;
    private volatile ProgressListener2 progressListener;
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody wrappedBody, ProgressListener2 progressListener) {
        this.wrappedBody = wrappedBody;
        this.progressListener = progressListener;

    }

    @Override
    public MediaType contentType() {
        return wrappedBody.contentType();
    }

    @Override
    public long contentLength() {
        return wrappedBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built lazily and cached, so every caller shares one stream and one running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(wrappedBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {

        return new ForwardingSource(source) {
            long totalBytesRead = 0L;
            long lastUpdateTime;
            int lastPercent;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                long contentLength = wrappedBody.contentLength();
                // An unknown length (OkHttp gives -1) or a zero length skips reporting, which also
                // avoids dividing by zero.
                if (contentLength <= 0) {
                    return bytesRead;
                }
                // 1500 of 2000 bytes gives 75; reads that leave the percent unchanged are not
                // reported.
                int percent = (int) (totalBytesRead * 100 / contentLength);
                if (percent <= lastPercent) {
                    return bytesRead;
                }
                // Only reports below 100 are throttled, so 100 always gets through once; a
                // throttled read leaves lastPercent and the timer as they were, so the next read
                // after 50 ms reports the newer value.
                if (percent < 100) {
                    long now = System.currentTimeMillis();
                    if (now - lastUpdateTime < 50) {
                        return bytesRead;
                    }
                    lastUpdateTime = now;
                }
                lastPercent = percent;
                notifyProgress(percent, totalBytesRead, contentLength);
                return bytesRead;
            }
        };
    }

    private void notifyProgress(int percent, long totalBytesRead, long contentLength) {
        if (progressListener == null) return;
        progressListener.onProgress(percent, totalBytesRead, contentLength);
    }
}
