/*
 * Sends an action report to the backend's honor report path, tagged with the device OAID.
 * reportOaid checks the actType, then reads the OAID cached under "honor_oaid". If none is cached,
 * a new thread fetches it from AdvertisingIdClient, caches it and uploads; otherwise it uploads at
 * once. uploadReport logs the response, and request errors go to an ActionForwarder holding this
 * reporter.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hihonor.ads.identifier.AdvertisingIdClient;
import com.zalmebex.sncomponent.loglib.Logan;

public class OaidReporter extends BaseReporter {
    private String logTag = "上传数据 数据回传 荣耀 honor ";

    @SuppressLint("CheckResult")
    private void uploadReport(Context context, String httpUrl, ReportInfo reportInfo, String oaid) {
        Logan.d(logTag, reportInfo.actType + "     " + oaid);
        // The oaid field is left out when empty, and ts is the send time in epoch milliseconds.
        prepareRequest(HttpRequests.create(httpUrl + "/qiutx-support/anonymous/rongyao/report"), reportInfo.extra)
                .add("actType", reportInfo.actType)
                .addIf("oaid", oaid, !TextUtils.isEmpty(oaid))
                .add("ts", System.currentTimeMillis())
                .add("pkg", context.getPackageName())
                .add("version", VersionUtils.getVersionName(context))
                .asType(String.class)
                .subscribe(
                        result -> logActionResult(reportInfo, result),
                        new ActionForwarder(this));
    }

    public void reportOaid(final Context context, final String baseUrl, final ReportInfo reportInfo) {
        // A null report or empty actType stops here before any fetch or request.
        if (reportInfo == null || TextUtils.isEmpty(reportInfo.actType)) {
            Logan.e(logTag, " 因为必传字段为空中断请求");
            return;
        }
        Logan.d(logTag, "对象信息 ===>>>  " + reportInfo);
        String oaid = SpUtils.getStringValue("honor_oaid", "");
        // Each call spawns a fetch thread until an OAID is cached, so calls before that each start
        // a thread of their own.
        if (TextUtils.isEmpty(oaid)) {
            // The OAID is fetched off the main thread and cached for later reports
            new Thread() {
                @Override
                public void run() {
                    try {
                        final AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        // A null info or a thrown exception drops this report; it is only logged.
                        if (adInfo != null) {
                            String oaid = adInfo.id;
                            // Cached before the upload so later reports skip the thread.
                            SpUtils.putValue("honor_oaid", oaid);
                            uploadReport(context, baseUrl, reportInfo, oaid);
                            String toast = "getAdvertisingIdInfo id=" + adInfo.id +
                                    ", isLimitAdTrackingEnabled=" + adInfo.isLimit;
                            Log.i(logTag, toast);
                        } else {
                            Log.e(logTag, "getAdvertisingIdInfo info is null!!");
                        }
                    } catch (Exception e) {
                        Log.i(logTag, "getAdvertisingIdInfo Exception: ", e);
                    }
                }
            }.start();
        } else {
            // A cached OAID is sent from the caller's thread with no fetch.
            uploadReport(context, baseUrl, reportInfo, oaid);
        }
    }

    /** ActionForwarder 交来的上报错误：记下错误码与提示。 */
    public static void handleRequestError(OaidReporter reporter, RequestError error) {
        // Any exception while logging is caught and logged under the tag, so it never reaches the
        // caller.
        try {
            reporter.logErrorCode(error);
        } catch (Exception e) {
            Logan.e(reporter.logTag, e.getMessage());
        }
    }

    private void logErrorCode(RequestError error) throws Exception {
        Logan.d(logTag, "erroCode:" + error.getCode() + ", errorMsg:" + error.getMessage());
    }

    private void logActionResult(ReportInfo reportInfo, String result) throws Exception {
        Logan.d(logTag, reportInfo.actType + result);
    }
}
