/*
 * Sends a conversion report for a ReportData to a backend endpoint, together with hashed device
 * identifiers. report first requires a convAction. It then takes the OAID cached in SpUtils under
 * oaidTag, or fetches one through the inherited fetchOaid when none is stored. Both paths end in
 * uploadReport. The request is built with RequestBuilder2, and the result is only logged:
 * logSuccess for a String response, ReportFailureHandler otherwise. SpUtils.init must have run
 * first, because report reads from it.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * <pre>
 *     desc   : 有道上报
 * </pre>
 */
public class ReportUploader4 extends OaidHelper2 {
    private static String logTag = "上传数据 数据回传  youdao 有道   ";

    /**
     * Forwards to logFailure so that code outside this class can log a failed request in the same
     * format.
     */
    public static void logResult(ReportData uploadRequest, RequestError error) {
        logFailure(uploadRequest, error);
    }

    private static void logSuccess(ReportData data, String s) {
        Logan.d(logTag, "请求成功   " + data.convAction + s);
    }

    private static void logFailure(ReportData data, RequestError error) {
        Logan.d(logTag, "请求失败   " + data.convAction + error.getMessage() + "  " + error.getCode());
    }

    @SuppressLint("CheckResult")
    private void uploadReport(Context context, final String baseUrl, String oaid, ReportData data) {
        // The slot-0 identifier. Only its presence and its MD5 hash are used below.
        String uniqueId = DeviceIdentifiers.getImei(0, context);
        DeviceIdentifiers.getMacAddress(context);
        String androidId = DeviceIdentifiers.getAndroidId(context);
        // Upper-case MD5 of the Android ID, or an empty string when there is none, so androidId is
        // always present in the request.
        String androidIdMd5 = TextUtils.isEmpty(androidId) ? "" : HashUtils.md5(androidId).toUpperCase();
        // Logs only whether each identifier exists, never its value.
        Logan.d(logTag, "oaid : " + !TextUtils.isEmpty(oaid));
        Logan.d(logTag, "uniqueId : " + !TextUtils.isEmpty(uniqueId));
        // Despite the variable name, this is the upper-case MD5 of uniqueId, which is sent as
        // imeiMd5 after padding.
        String androidIdMd5New = TextUtils.isEmpty(uniqueId) ? "" : HashUtils.md5(uniqueId).toUpperCase();
        RequestBuilder2 builder=RequestBuilder2.create(baseUrl+"/qiutx-support/anonymous/youdaoSystem/report");
        // data.params are added first, then the fixed fields. addIf adds imeiMd5, oaId and pkg
        // only when their source value is non-empty. The timestamp is epoch milliseconds as text.
        addParams(builder, data.params)
                .add("androidId", androidIdMd5)
                .add("clientIp", IpAddressUtils.getIpAddress(context))
                .add("convAction", data.convAction)
                .addIf("imeiMd5", DeviceIdentifiers.padWithZeros(androidIdMd5New),!TextUtils.isEmpty(uniqueId))
                .addIf("oaId", oaid,!TextUtils.isEmpty(oaid))
                .addIf("pkg", context.getPackageName(),!TextUtils.isEmpty(context.getPackageName()))
                .add("timestamp", System.currentTimeMillis() + "")
                .responseAs(String.class)
                .execute(r -> logSuccess(data, r), new ReportFailureHandler(data));
    }

    /**
     * @param baseUrl 域名
     */
    public void report(final Context context, final String baseUrl, final ReportData data) {
        // With no conversion action nothing is sent, and the data is logged as an error instead.
        if (TextUtils.isEmpty(data.convAction)) {
            Logan.e(logTag, "缺少信息 "+data);
            return;
        }
        Logan.d(logTag, "对象信息 ===>>>  "+data);
        // An empty stored OAID counts as missing and triggers a fresh fetch.
        String oid = SpUtils.getStringValue(oaidTag, "");
        if (TextUtils.isEmpty(oid)) {
            // Asynchronous branch: the upload happens only when fetchOaid calls back, and it uses
            // whatever value that callback delivers.
            fetchOaid(context, new StringCallback2() {
                @Override
                public void onValue(String value) {
                    Logan.d(logTag, "UserId: " + value);
                    uploadReport(context, baseUrl, value, data);
                }
            });
        } else {
            uploadReport(context, baseUrl, oid, data);
        }
    }
}
