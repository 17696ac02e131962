/*
 * NetworkApi subclass for wallet records. getApiMap builds a fresh map from three endpoint paths
 * to descriptive labels. fetchWalletRecords requests the wallet record path with the given params,
 * parses a WithdrawRecordList on the IO scheduler and delivers it on the main thread to
 * callback.onSuccess, while errors go to a WalletRecordErrorHandler.
 */
package com.belnevio.sports;

import com.yb.ballworld.common.data.bean.ResponseListBean;

import java.util.HashMap;
import java.util.Map;

public class WalletRecordApi extends NetworkApi {

    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> apiMap = new HashMap<>();
        apiMap.put("/qiutx-integral/app/integral/v1/taskcenter/list/new", "任务中心界面接口");
        apiMap.put("/qiutx-integral/app/integral/gain/record", "积分来源记录");
        apiMap.put("/qiutx-integral/app/integral/record", "兑换记录");
        return apiMap;
    }

    public static void onRecordsFailed(ResultCallback2 callback, ErrorInfo error) {
        try {
            notifyFailure(callback, error);
        } catch (Throwable e) {
            // Any Throwable from the callback, checked or not, is rethrown as is; the throw
            // keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
    }

    private static void notifySuccess(ResultCallback2 callback, WithdrawRecordList result) throws Exception {
        callback.onSuccess(result);
    }

    private static void notifyFailure(ResultCallback2 callback, ErrorInfo error) throws Exception {
        callback.onFailed(error.getCode(), error.getMsg());
    }

    public Disposable fetchWalletRecords(Map<String, String> params, final ResultCallback2<ResponseListBean<WithdrawRecordList.WithdrawRecord>> callback) {

        return getApi(ApiUrls.build("/qiutx-integral/cash/wallet/v1/record"))
                .addParams(params)
                .asClass(WithdrawRecordList.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                        result -> notifySuccess(callback, result),
                        new WalletRecordErrorHandler(callback)
                );

    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // object is thrown.
        throw (T) thrown;
    }

}
