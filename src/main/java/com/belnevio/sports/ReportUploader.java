/*
 * Sends a conversion report for a WeiboUpBean to a server endpoint, with device details attached.
 * report checks the required fields, then takes the OAID stored in SpUtils or, if none is stored,
 * fetches one asynchronously before sendReport builds the request. Device identifiers are sent as
 * uppercase MD5 hashes, each one only when it is non-empty. The response and any error are only
 * logged.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class ReportUploader extends OaidHelper2 {
    private String logTag = "上传数据 数据回传  weibo xinlang 新浪 微博 ";

    public void report(final Context context, final String baseUrl, final WeiboUpBean bean) {
        // Both convType and company must be non-empty; a null bean also stops here and is logged
        // as null.
        if (bean == null || TextUtils.isEmpty(bean.convType) || TextUtils.isEmpty(bean.company)) {
            Logan.e(logTag, " 因为必传字段为空中断请求" + bean);
            return;
        }
        Logan.d(logTag, "对象信息 ===>>>  " + bean);
        String oaid = SpUtils.getStringValue(OaidHelper2.oaidTag, "");
        // If no OAID is stored, fetchOaid is called and the report is sent later from its
        // callback; otherwise the report is sent at once.
        if (TextUtils.isEmpty(oaid)) {
            fetchOaid(context, new StringCallback2() {
                @Override
                public void onValue(String value) {
                    sendReport(context, baseUrl, bean, value);
                }
            });
        } else {
            sendReport(context, baseUrl, bean, oaid);
        }
    }

    @SuppressLint("CheckResult")
    private void sendReport(final Context context, final String baseUrl, final WeiboUpBean bean, final String oaid) {
        String imei = DeviceIdentifiers.getImei(0, context);
        DeviceIdentifiers.getMacAddress(context);
        String androidId = DeviceIdentifiers.getAndroidId(context);
        // The headMap entries are added first through addParams. addIf leaves out each hashed
        // identifier whose source value is empty, and the company field is a fixed value, not
        // bean.company.
        addParams(RequestBuilder2.create(baseUrl + "/example-support/anonymous/weiboSystem/report"), bean.headMap)
                .add("actType", bean.convType)
                .addIf("androidIdMd5", TextUtils.isEmpty(androidId) ? "" : HashUtils.md5(androidId).toUpperCase(), !TextUtils.isEmpty(androidId))
                .add("company", "examplecorp")
                .addIf("imeiMd5", TextUtils.isEmpty(imei) ? "" : HashUtils.md5(imei.toLowerCase()).toUpperCase(), !TextUtils.isEmpty(imei))
                .add("ip", IpAddressUtils.getIpAddress(context))
                .add("model", Build.MODEL)
                .add("oaid", oaid)
                .addIf("oaidMd5", TextUtils.isEmpty(oaid) ? "" : HashUtils.md5(oaid).toUpperCase(), !TextUtils.isEmpty(oaid))
                .add("os", "android" + Build.VERSION.RELEASE)
                .add("ts", System.currentTimeMillis())
                .add("ua", DeviceIdentifiers.getUserAgent())
                .asClass(String.class)
                .subscribe(s -> {
                    logResult(bean, s);
                }, (ErrorCallback) throwable -> {
                    // The error is turned into a RequestError so its code can be logged.
                    logErrorSafely(this, throwable);
                });
    }

    /** EventConsumer（上面错误回调的类形式）交来的错误：同样记下错误码与信息。 */
    static void logErrorSafely(ReportUploader target, ErrorInfo error) {
        // An ErrorInfo that is already a RequestError is logged as it is; any other is wrapped
        // around its throwable so that a code and a message can be read.
        target.logError(error instanceof RequestError ? (RequestError) error : new RequestError(error.getThrowable()));
    }

    private void logError(RequestError throwable) {
        Logan.d(logTag, "erroCode:" + throwable.getCode() + ", errorMsg:" + throwable.getMessage());
    }

    private void logResult(WeiboUpBean bean, String s) {
        Logan.d(logTag, bean.convType + s);
    }
}
