/*
 * Checks whether an app upgrade is available and hands one VersionInfo to a LifecycleCallback on
 * the main thread. checkUpgrade queries the upgrade endpoint and folds its primary and secondary
 * entries into that result. If the request fails, the consumer built by retry starts
 * checkUpgradeUrl instead. That fallback reads a Base64 JSON file chosen by environment and maps
 * its secondary entry the same way. Both paths use isNewerVersion to decide whether the secondary
 * version is above the installed one. The static helpers pass error codes and messages on to
 * callbacks.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.VersionSQ;

import java.util.HashMap;

public class FileDownloader extends VersionApi {

    /** 比较两个版本号大小 */
    public static boolean isNewerVersion(String oneVer, String otherVer) {
        // Returns true only when otherVer is strictly higher than oneVer, comparing dot-separated
        // parts as integers from the left; an exception is printed and gives false.
        try {
            //如果有空，返回不需要更新
            if (TextUtils.isEmpty(oneVer) || TextUtils.isEmpty(otherVer)) {
                return false;
            }
            //版本相等，返回不需要更新
            if (oneVer.equals(otherVer)) {
                return false;
            }
            String[] verLeft = oneVer.split("\\.");
            String[] verRight = otherVer.split("\\.");
            int iLeft = verLeft.length;
            int iRight = verRight.length;
            // A shorter left version is padded with "0" parts, so "1.2" against "1.2.1" compares
            // 1,2,0 with 1,2,1 and returns true. A longer left version is cut to iRight parts, so
            // "1.2.1" against "1.2" ends equal and returns false.
            if (iLeft < iRight) {
                String[] verLeft2 = new String[iRight];
                for (int i = 0; i < iRight; i++) {
                    if (i < iLeft) {
                        verLeft2[i] = verLeft[i];
                    } else {
                        verLeft2[i] = "0";
                    }
                }
                verLeft = verLeft2;
            }
            for (int i = 0; i < iRight; i++) {
                // A part read as negative, which includes the -1 fallback given to
                // ParseUtils.parseInt, ends the comparison with false.
                int vl = ParseUtils.parseInt(verLeft[i], -1);
                int vr = ParseUtils.parseInt(verRight[i], -1);
                if (vl < 0 || vr < 0) {
                    return false;
                }
                if (vr < vl) {
                    return false;
                } else if (vr > vl) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /** 检查升级 */
    @SuppressLint({"CheckResult"})
    public void checkUpgrade(String channel, final String version, final LifecycleCallback<VersionInfo> callback) {
        // Sends channel, type 1 and the installed version to the upgrade endpoint under
        // getUpdateUrl() and parses the reply as VersionResponse.
        ApiObservable<VersionResponse> api =
                getApi(RequestBuilder2.forUrl(getUpdateUrl() + "/qiutx-support/v1/app/check/upgrade"))
                        .addParam("channel", channel)
                        .addParam("type", 1)
                        .addParam("version", version)
                        .asClass(VersionResponse.class);

        ApiObservable<VersionInfo> observable = api.map(new ThrowingFunction<VersionResponse, VersionInfo>() {
            @Override
            public VersionInfo apply(VersionResponse versionResponse) {
                // version1 is filled step by step. A null primary or an empty primary status
                // leaves it carrying at most the response code, so a VersionInfo is emitted even
                // when no upgrade applies.
                VersionInfo version1 = new VersionInfo();
                if (versionResponse == null) {
                    return version1;
                }
                try {
                    VersionInfo primary = versionResponse.getPrimary();
                    VersionInfo vice = versionResponse.getSecondary();
                    version1.setCode(versionResponse.getCode());
                    if (primary != null) {
                        String status = primary.getStatus();
                        if (!TextUtils.isEmpty(status)) {
                            //主升级接口响应状态obsolete,则说明当前版本过低，需要强制升级
                            if (status.equals("obsolete")) {//当前版本过低，需要强制升级
                                version1.setStatus("obsolete_stop");
                                if (vice != null) {
                                    String viceStatus = vice.getStatus();
                                    if (!TextUtils.isEmpty(viceStatus) && !viceStatus.equals("obsolete")) {//副升级接口响应状态不能为obsolete
                                        version1.setStatus("obsolete");//将副升级结果置为强制升级
                                    }
                                }
                                version1.setDownloadUrl(vice.getDownloadUrl());
                                version1.setImgPath(vice.getImgPath());
                                version1.setVersion(vice.getVersion());
                                version1.setChannel(channel);
                            } else {
                                // Otherwise the secondary entry counts only if its version is
                                // newer, and its status maps one step stricter: "available"
                                // becomes "obsolete" and "deprecated" becomes "available". For
                                // example, installed "2.0" against secondary "2.1" with status
                                // "deprecated" gives "available".
                                if (isNewerVersion(version, vice.getVersion())) {//副升级接口版本号高于之前版本号
                                    String viceStatus = vice.getStatus();
                                    if (!TextUtils.isEmpty(viceStatus) && !viceStatus.equals("obsolete")) {
                                        if (viceStatus.equals("available")) {//当前版本号过低，需要强制升级
                                            version1.setStatus("obsolete");
                                            version1.setDownloadUrl(vice.getDownloadUrl());
                                            version1.setImgPath(vice.getImgPath());
                                            version1.setVersion(vice.getVersion());
                                            version1.setChannel(channel);
                                        } else if (viceStatus.equals("deprecated")) {//当前版本不是最新版本，需要提示升级
                                            version1.setStatus("available");
                                            version1.setDownloadUrl(vice.getDownloadUrl());
                                            version1.setImgPath(vice.getImgPath());
                                            version1.setVersion(vice.getVersion());
                                            version1.setChannel(channel);
                                        }
                                    }

                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // A mapping exception is printed, and the partly filled version1 is still
                    // emitted as a success.
                    e.printStackTrace();
                }
                return version1;
            }
        });
        observable = observable.observeOn(MainThreadScheduler.mainThread());
        // Results arrive on the main thread, and only a callback with an owner gets the stream
        // bound through RxLife.asOnMain.
        if (callback.getOwner() != null) {
            observable.bind(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()));
        }
        // Successes go straight to the callback; failures go to the consumer from retry, which
        // starts the file-based check.
        observable.subscribe(new Consumer<VersionInfo>() {  // 成功：通知结果
            @Override
            public void accept(VersionInfo response) throws Exception {
                callback.onSuccess(response);
            }
        }, retry(channel, version, callback));  // 失败：尝试重连；重连失败：通知错误


    }

    /** 主接口失败时改从配置文件检查升级 */
    private Consumer2 retry(String channel, String version, final LifecycleCallback<VersionInfo> callback) {
        // onError discards the ErrorInfo it gets and runs checkUpgradeUrl with the same channel,
        // version and callback.
        return new Consumer2() {
            @Override
            public void accept(Object value) throws Exception {
                ConsumerDispatch.dispatchAccept(this, value);
            }

            @Override
            public void accept(Throwable error) throws Exception {
                ConsumerDispatch.dispatchError(this, error);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                checkUpgradeUrl(channel, version, callback);
            }
        };
    }

    /** 获取app升级信息 */
    @SuppressLint("CheckResult")
    private void checkUpgradeUrl(String channel, final String version, final com.yb.ballworld.common.callback.LifecycleCallback<VersionInfo> callback) {
        String url;
        //适配灰度环境域名
        if (EnvConfig.isDev()) {
            String fileName = "android_" + channel + "_dev.json";
            url = getUpdateUrl() + "/check/" + fileName;
        } else if (EnvConfig.isTest()) {
            String fileName = "android_" + channel + "_test.json";
            url = getUpdateUrl() + "/check/" + fileName;
        } else if (EnvConfig.isBeta()) {
            String fileName = "android_" + channel + "_beta.json";
            url = getUpdateUrl() + "/check/" + fileName;
        } else {
            String fileName = "android_" + channel + "_prod.json";
            url = getUpdateUrl() + "/check/" + fileName;
        }

        ApiObservable<VersionInfo> observable = RequestBuilder2.forUrl(url)
                .execute()
                .map(new ThrowingFunction<String, VersionInfo>() {
                    @Override
                    public VersionInfo apply(String encrypt) throws Exception {
                        Logan.w3("onSuccess", encrypt);
                        VersionInfo version1 = new VersionInfo();
                        try {
                            // The body is Base64 text (DEFAULT flags). It is decoded to a String
                            // with the platform default charset, then parsed by Gson.
                            String json = new String(Base64.decode(encrypt, Base64.DEFAULT));
                            Gson gson = new Gson();
                            VersionResponse versionResponse = gson.fromJson(json, VersionResponse.class);
                            // Only the secondary entry is read here; the primary entry and the
                            // response code are ignored.
                            if (versionResponse == null || versionResponse.getSecondary() == null) {
                                return version1;
                            }
                            VersionInfo vice = versionResponse.getSecondary();//副接口
                            //判断是否有新版本，如果当前版本号比副接口低说明要更新
                            String newVersion = vice.getVersion();
                            boolean newerVer = FileDownloader.isNewerVersion(version, newVersion);
                            // This is the same mapping as checkUpgrade's non-obsolete branch: a
                            // newer "available" gives "obsolete", a newer "deprecated" gives
                            // "available", and anything else sets no status.
                            if (newerVer) {
                                String viceStatus = vice.getStatus();
                                if (!TextUtils.isEmpty(viceStatus) && !viceStatus.equals("obsolete")) {
                                    if (viceStatus.equals("available")) {//当前版本号过低，需要强制升级
                                        version1.setStatus("obsolete");
                                        version1.setDownloadUrl(vice.getDownloadUrl());
                                        version1.setImgPath(vice.getImgPath());
                                        version1.setVersion(vice.getVersion());
                                        version1.setChannel(channel);
                                    } else if (viceStatus.equals("deprecated")) {//当前版本不是最新版本，需要提示升级
                                        version1.setStatus("available");
                                        version1.setDownloadUrl(vice.getDownloadUrl());
                                        version1.setImgPath(vice.getImgPath());
                                        version1.setVersion(vice.getVersion());
                                        version1.setChannel(channel);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Decode or parse errors are printed, and version1 is still emitted as
                            // a success.
                            e.printStackTrace();
                        }
                        return version1;
                    }
                });
        // The request runs on the IO scheduler and results come back on the main thread, with no
        // lifecycle binding. Failures go to a CallbackErrorConsumer4 built on the same callback.
        observable.subscribeOn(IoScheduler.io())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<VersionInfo>() {  // 成功：通知结果
                    @Override
                    public void accept(VersionInfo response) throws Exception {
                        callback.onSuccess(response);
                    }
                }, new CallbackErrorConsumer4(callback));  // 失败：通知错误
    }


    // downloadFile, getDownloadUrl, getSqVersion and getSkinInfo are VersionApi's.

    public static HashMap<String,String> getApiMap(){
        // Builds a new map on each call, keyed by endpoint path with a Chinese description as the
        // value.
        HashMap<String,String> map = new HashMap<>();
        map.put("/qiutx-support/v1/app/check/upgrade","app更新检查");
        map.put("/qiutx-support/v1/skin/info","查询APP皮肤信息");
        return map;
    }

    /** 皮肤信息请求失败时不做处理 */
    public static void ignoreSkinInfoError(ErrorInfo errorInfo) {
    }

    public static void notifySqVersionFailed(LifecycleCallback callback, ErrorInfo errorInfo) {
        // Passes the ErrorInfo code and message straight to onFailed; the two helpers below do the
        // same.
        callback.onFailed(errorInfo.getCode(), errorInfo.getMessage());
    }

    public static void notifyUpgradeFailed(LifecycleCallback callback, ErrorInfo errorInfo) {
        callback.onFailed(errorInfo.getCode(), errorInfo.getMessage());
    }

    public static void notifyDownloadUrlFailed(LifecycleCallback callback, ErrorInfo errorInfo) {
        callback.onFailed(errorInfo.getCode(), errorInfo.getMessage());
    }

    /** 失败时不做处理（ErrorLogConsumer9 调用）。 */
    public static void ignoreErrorStatic(ApiError error) {
    }
}
