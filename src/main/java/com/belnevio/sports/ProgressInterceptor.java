/*
 * Lets the request run, then swaps the response body for a wrapper whose source counts bytes as
 * the consumer reads them. Progress is reported on the reading thread, so the listener fires only
 * while something is draining the body, and not at all if the body is never read.
 */
package com.belnevio.sports;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Reports download progress: the answer's body is read through a counter that tells the listener
 * the percentage, bytes read and total (total -1 when the server does not say) whenever the
 * percentage changes, and once more at the end.
 */
public class ProgressInterceptor implements Interceptor {
    private final ProgressListener2 listener;

    public ProgressInterceptor(ProgressListener2 listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        // With no body or no listener, the response passes through untouched.
        if (body == null || listener == null) {
            return response;
        }
        return response.newBuilder().body(new CountingBody(body, listener)).build();
    }

    static final class CountingBody extends ResponseBody {
        private final ResponseBody delegate;
        private final ProgressListener2 listener;
        private BufferedSource source;

        CountingBody(ResponseBody delegate, ProgressListener2 listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() {
            return delegate.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so repeated source() calls share one counter and one buffer.
            if (source == null) {
                final long total = delegate.contentLength();
                source = Okio.buffer(new ForwardingSource(delegate.source()) {
                    // Per-body counters; lastPercent starts at -1 so the first read always
                    // reports.
                    long read;
                    int lastPercent = -1;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long n = super.read(sink, byteCount);
                        if (n != -1) {
                            // The -1 end marker is not added to the byte count.
                            read += n;
                        }
                        // An unknown (-1) or zero length keeps percent at 0 throughout. For
                        // example, 512 bytes read of 2048 gives 25.
                        int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        // Reports only when the whole percent changes, and reports 100 on every
                        // end-of-stream read, even when the length was unknown.
                        if (n == -1 || percent != lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(n == -1 ? 100 : percent, read, total);
                        }
                        return n;
                    }
                });
            }
            return source;
        }
    }
}
