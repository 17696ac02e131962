/*
 * Issues two HTTP GET requests and reports each outcome to an ActionCallback. fetchUserAuth sends
 * the device id to the connection endpoint, parses the body into UserAuth, runs on the io
 * scheduler and delivers on the main thread; failures go to AuthFailureConsumer. buyRedPacket maps
 * the body to Boolean, sends failures to BuyFailureConsumer, and returns the RequestDisposable to
 * its caller. The two public failure handlers turn an ApiError into onFailed(code, message) and
 * rethrow any Throwable unchanged.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.data.bean.UserAuth;

public class ApiRequests extends BaseApiRepository {
    public static void handleAuthFailure(ActionCallback callback, ApiError error) {
        try {
            notifyAuthFailed(callback, error);
        } catch (Throwable e) {
            // sneakyThrow never returns; writing throw in front of the call only satisfies the
            // compiler, so the original Throwable reaches the caller unwrapped, checked or not.
            throw sneakyThrow(e);
        }
    }

    public static void handleBuyFailure(ActionCallback callback, ApiError error) {
        try {
            notifyErrorFailed(callback, error);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static void notifyBooleanSuccess(ActionCallback callback, Boolean ok) throws Exception {
        callback.onSuccess(ok);
    }
    private static void notifyAuthSuccess(ActionCallback callback, UserAuth data) throws Exception {
        callback.onSuccess(data);
    }

    private static void notifyAuthFailed(ActionCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }

    private static void notifyErrorFailed(ActionCallback callback, ApiError error) throws Exception {
        callback.onFailed(error.getErrorCode(), error.getErrorMessage());
    }


    public static void fetchUserAuth(String deviceId, ActionCallback<UserAuth> callback) {
        String url = getBaseUrl() + "/api/improxy/connection";
        // The trailing {} creates an anonymous subclass, so the UserAuth type argument is recorded
        // in that subclass's class signature.
        RequestBuilder2.get(url).add("deviceId", deviceId).asParser(new GsonResponseParser<UserAuth>() {})
                .subscribeOn(WorkerSchedulers.io()).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(userAuth -> notifyAuthSuccess(callback, userAuth),  new AuthFailureConsumer(callback));
    }

    public RequestDisposable buyRedPacket(int id, int envelopeType, ActionCallback<Boolean> callback) {
        String url = getBaseUrl() + "/qiutx-news/app/fk/red/buy";
        // No subscribeOn or observeOn calls are made here. price is envelopeType times 100, so
        // type 5 is sent as 500.
        return getApi(RequestBuilder2.get(url))
                .add("dmType", id)
                .add("price", envelopeType * 100)
                .asClass(Boolean.class)
                .subscribe(result -> notifyBooleanSuccess(callback, result),  new BuyFailureConsumer(callback));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so it never throws ClassCastException.
        throw (T) thrown;
    }
}
