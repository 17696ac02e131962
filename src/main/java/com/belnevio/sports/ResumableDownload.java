/*
 * Runs one blocking HTTP download as an observable that emits progress events and then a final
 * result. subscribeActual gives the downstream a ResponseObserver whose dispose also cancels the
 * current call. It then executes the request through a client built with a progress listener that
 * routes each callback through emitProgress. Once the response arrives, it records whether a
 * Content-Range header was present, parses the response with DownloadResponseParser, and emits the
 * parsed string before completing. Any failure is logged and reported as an error.
 */
package com.belnevio.sports;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Response;

public final class ResumableDownload extends ApiObservable<DownloadProgress<String>> {
    private final HeaderRequestBuilder request;
    private final String url;
    private final long resumeOffset;
    /**
     * Assigned by executeCall and read by the overriding dispose so that the request in flight can
     * be cancelled.
     */
    private Call call;
    /**
     * Highest progress already emitted while resuming, used to drop values that do not move
     * forward.
     */
    private int lastProgress;
    /**
     * Taken from the presence of a Content-Range header and used as the condition for shifting
     * progress by the resume offset.
     */
    private boolean rangeSupported;

    /**
     * Forwards events to the downstream until it is disposed, with the disposed state kept in this
     * AtomicReference through DisposableHelper. Terminal events dispose it in a finally block, so
     * nothing is delivered after them.
     */
    static class ResponseObserver<T> extends AtomicReference<Disposable> implements Emitter<T>, Disposable {
        private static final long serialVersionUID = -3434801548987643227L;
        final Observer2<? super T> downstream;

        ResponseObserver(Observer2<? super T> observerVar) {
            this.downstream = observerVar;
        }

        /**
         * Returns false without delivering when already disposed, which lets onError pass the
         * throwable to RxErrorPlugins instead; a null throwable is replaced by a
         * NullPointerException.
         */
        public boolean tryOnError(Throwable th) {
            if (th == null) {
                th = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (isDisposed()) {
                return false;
            }
            try {
                this.downstream.onError(th);
                return true;
            } finally {
                dispose();
            }
        }

        public void dispose() {
            DisposableHelper.dispose(this);
        }

        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable) get());
        }

        public void onComplete() {
            if (!isDisposed()) {
                try {
                    this.downstream.onComplete();
                } finally {
                    dispose();
                }
            }
        }

        public void onError(Throwable th) {
            if (!tryOnError(th)) {
                RxErrorPlugins.onError(th);
            }
        }

        public void onNext(T t) {
            // A null item is turned into an error instead of being forwarded.
            if (t == null) {
                onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            } else if (!isDisposed()) {
                this.downstream.onNext(t);
            }
        }

        public String toString() {
            return String.format("%s{%s}", new Object[]{getClass().getSimpleName(), super.toString()});
        }
    }

    ResumableDownload(HeaderRequestBuilder downloadRequest, String str, long j) {
        this.request = downloadRequest;
        this.url = str;
        this.resumeOffset = j;
    }

    private void cancelCall(Call call) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    private Response executeCall(HeaderRequestBuilder downloadRequest, ProgressListener2 progressListener) throws Exception {
        this.call = HttpClientFactory.newCallWithClient(HttpClientFactory.buildInterceptedClient(progressListener), downloadRequest);
        return this.call.execute();
    }

    // When resuming a ranged download, shift the progress by the already downloaded bytes
    private void emitProgress(ResponseObserver<DownloadProgress<String>> responseObserver, int i, long j, long j2) {
        DownloadProgress downloadProgress = new DownloadProgress(i, j, j2);
        // Example: with resumeOffset 500, a callback reporting 250 of 500 becomes 750 of 1000
        // before updateProgress recomputes the progress, and the event is dropped unless that
        // progress exceeds lastProgress.
        if (this.resumeOffset > 0 && this.rangeSupported) {
            downloadProgress.addTotalSize(this.resumeOffset);
            downloadProgress.addCurrentSize(this.resumeOffset);
            downloadProgress.updateProgress();
            i = downloadProgress.getProgress();
            if (i <= this.lastProgress) {
                return;
            }
            this.lastProgress = i;
        }
        responseObserver.onNext(downloadProgress);
    }

    @Override
    protected void subscribeActual(Observer2<? super DownloadProgress<String>> observerVar) {
        // The dispose override cancels the running call before marking itself disposed, so a
        // downstream dispose can stop the blocking transfer.
        final ResponseObserver responseObserver = new ResponseObserver<DownloadProgress<String>>(observerVar) {
            public void dispose() {
                ResumableDownload.this.cancelCall(ResumableDownload.this.call);
                super.dispose();
            }
        };
        // The downstream receives its Disposable before the blocking execute, so it can dispose
        // while the download is running.
        observerVar.onSubscribe(responseObserver);
        try {
            Response executeCall = executeCall(this.request, new ProgressListener2() {
                public void onProgress(int i, long j, long j2) {
                    ResumableDownload.this.emitProgress(responseObserver, i, j, j2);
                }
            });
            this.rangeSupported = executeCall.header("Content-Range") != null;
            String parseResponse = new DownloadResponseParser(this.url).onParse(executeCall);
            responseObserver.onNext(new DownloadProgress(parseResponse));
            responseObserver.onComplete();
        } catch (Throwable th) {
            // Logs the failure with the request URL and lets Exceptions.throwIfFatal rethrow
            // first; otherwise onError delivers the error, or sends it to RxErrorPlugins if the
            // observer is already disposed.
            DLogUtilKt.d(this.request.getUrl(), th);
            Exceptions.throwIfFatal(th);
            responseObserver.onError(th);
        }
    }
}
