/*
 * Wraps an OkHttp response body so that each read of its bytes is counted and reported to a fixed
 * set of progress listeners. source() lazily builds one buffered source over a counting
 * ForwardingSource. Each read adds to running totals. When the update interval has passed, the
 * stream has ended or the total reaches the content length, it posts one Runnable per listener to
 * the given Handler. Those Runnables all update and pass the same ProgressInfo object, so
 * listeners see its latest state rather than private snapshots. Read failures are reported to
 * every listener and then rethrown.
 */
package com.yb.ballworld.common.glide.progress;

import android.os.Handler;
import android.os.SystemClock;

import com.belnevio.sports.ProgressListener3;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    protected final ResponseBody responseBody;
    protected final ProgressListener3[] listeners;

    protected final ProgressInfo progressInfo;
    protected int updateIntervalMs;

    protected Handler handler;

    public ProgressResponseBody(Handler handler, ResponseBody responseBody, List<ProgressListener3> progressListeners, int updateIntervalMs) {
        this.responseBody = responseBody;
        // The listeners are copied into an array once, so later changes to the passed list are not
        // seen here.
        listeners = progressListeners.toArray(new ProgressListener3[progressListeners.size()]);
        this.handler = handler;
        this.updateIntervalMs = updateIntervalMs;
        progressInfo = new ProgressInfo(System.currentTimeMillis());
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    private BufferedSource bufferedSource;

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            // Built once and cached, so later calls return the same source and the byte counters
            // below keep one running total.
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节数
            private long totalBytesRead = 0L;
            private long lastUpdateTime = 0L;
            private long bytesSinceUpdate = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = 0;
                try {
                    bytesRead = super.read(sink, byteCount);
                } catch (IOException e) {
                    e.printStackTrace();
                    for (int i = 0, len = listeners.length; i < len; i++) {
                        listeners[i].onProgressError(progressInfo.getId(), e);
                    }
                    // Rethrown after the listeners are notified, so the reader still sees the
                    // failure.
                    throw e;
                }
                if (progressInfo.getContentLength() == 0) {
                    // Filled on the first read from the wrapped body. OkHttp reports -1 when the
                    // length is unknown.
                    progressInfo.setContentLength(contentLength());
                }



                // A read of -1 marks the end of the stream and adds nothing to either counter.
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                bytesSinceUpdate += bytesRead != -1 ? bytesRead : 0;

                if (listeners != null) {
                    long now = SystemClock.elapsedRealtime();

                    // Example: with a 100 ms interval and 8192-byte reads every 30 ms after a
                    // report, the reads at +30, +60 and +90 only accumulate. The read at +120
                    // reports 32768 bytes since the last update.
                    if ((now - lastUpdateTime >= updateIntervalMs)
                            || bytesRead == -1 || totalBytesRead == progressInfo.getContentLength()) {
                        // These snapshots are needed because the counters are reset below, before
                        // the posted Runnables run on the handler's thread.
                        final long bytesToReport = bytesSinceUpdate;
                        final long totalBytesToReport = totalBytesRead;
                        final long intervalToReport = now - lastUpdateTime;

                        for (int i = 0, len = listeners.length; i < len; i++) {
                            final ProgressListener3 listener = listeners[i];
                            final long readCopy = bytesRead;
                            handler.post(new Runnable() {
                                             @Override
                                             public void run() {
                                                 progressInfo.setEachBytes(readCopy != -1 ? bytesToReport : -1);
                                                 progressInfo.setCurrentBytes(totalBytesToReport);
                                                 progressInfo.setIntervalTime(intervalToReport);
                                                 // Finish needs the end of the stream and, when the
                                                 // length is known, a total equal to the stored
                                                 // content length.
                                                 progressInfo.setFinish(readCopy == -1 && (progressInfo.getContentLength() == -1 || totalBytesToReport == progressInfo.getContentLength()));
                                                 listener.onProgress(progressInfo);
                                             }
                                         }
                            );
                        }

                        lastUpdateTime = now;
                        bytesSinceUpdate = 0;
                    }
                }
                return bytesRead;
            }
        };
    }
}
