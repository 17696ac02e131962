/*
 * Runs an OkHttp call synchronously when subscribed, converts the Response with ResponseConverter
 * and emits the single result through a CancellingEmitter. The emitter holds the live Call, so
 * disposing the subscription cancels the request. Disposal is checked after onSubscribe and again
 * after the call is stored. Failures are logged with the URL, fatal ones are rethrown by
 * ErrorChecks, and the rest go to the observer, or to RxErrorPlugins once the subscription is
 * disposed. call() runs the same request without any emitter.
 */
package com.belnevio.sports;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

import okhttp3.Call;
import okhttp3.Response;

public final class ObservableHttpCall<T> extends ApiObservable<T> implements Callable<T> {
    private final ResponseConverter<T> converter;
    private final HeaderRequestBuilder request;

    ObservableHttpCall(HeaderRequestBuilder request, ResponseConverter<T> converter) {
        this.request = request;
        this.converter = converter;
    }

    private void cancelCall(Call call) {
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @Override public void subscribeActual(Observer2<? super T> observer) {
        CancellingEmitter emitter = new CancellingEmitter(observer);
        observer.onSubscribe(emitter);
        // The observer may dispose during onSubscribe, and returning here means no HTTP call is
        // created at all.
        if (emitter.isDisposed()) return;

        T returnValue;
        try {
            Call httpCall = HttpClientFactory.newCallForRequest(request);
            emitter.call = httpCall;
            // Covers a disposal that happened before the call was stored, when dispose() still saw
            // a null call.
            if (emitter.isDisposed()) cancelCall(httpCall);
            // A null conversion result becomes an exception, so it takes the error path instead of
            // being emitted.
            returnValue = ObjectHelper.requireNonNull(executeCall(request, httpCall), "Callable returned null");
        } catch (Throwable t) {
            Logger4.error(request.getUrl(), t);
            ErrorChecks.throwIfFatal(t);
            if (!emitter.isDisposed()) {
                observer.onError(t);
            } else {
                RxErrorPlugins.onError(t);
            }
            return;
        }

        emitter.emitValue(returnValue);
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(executeCall(request, HttpClientFactory.newCallForRequest(request)), "The callable returned a null value");
    }

    private T executeCall(HeaderRequestBuilder request, Call call) throws Exception {
        Response response = call.execute();
        if (!response.isSuccessful()){
            String tag = request.getUrl();
            // peekBody buffers the body without consuming it, so the converter can still read it;
            // unsuccessful responses are logged and still converted.
            Logger4.error(tag + "," + new String(response.peekBody(Long.MAX_VALUE).bytes(), StandardCharsets.UTF_8));
        }
        return converter.convert(response);
    }

    final class CancellingEmitter extends ValueEmitterSubscription<T> {
        /**
         * Volatile, so a dispose on another thread sees the call stored by the subscribing thread.
         */
        volatile Call call;

        CancellingEmitter(Observer2<? super T> parent) {
            super(parent);
        }

        @Override public void dispose() {
            cancelCall(call);
            super.dispose();
        }
    }
}
