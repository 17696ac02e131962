/*
 * Reports an event, identified by the bean's convType, to a support endpoint on the given host
 * together with hashed device identifiers. report first checks the bean. It then uses the OAID
 * stored in preferences, or, when none is stored, fetches one through the inherited fetchOaid and
 * reports from its callback. doReport gathers the MAC, IMEI and Android ID, MD5-hashes them, adds
 * the bean's header map and app details, and logs the response or the error through Logan.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * @Description: 数据上传
 */
public class ReportManager extends OaidHelper2 {
    private String TAG = "上传数据 数据回传  趣头条 ";

    /**
     * Logs the request error on the given manager. Any throwable raised while logging is rethrown
     * unchecked through sneakyThrow, so callers need not declare Exception.
     */
    public static void handleError(ReportManager manager, RequestError requestError) {
        try {
            manager.logError(requestError);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void doReport(final Context context, final String host, final ReportInfo bean,
                          final String oaId) {
        String mac = DeviceIdentifiers.getMacAddress(context);
        String imei = DeviceIdentifiers.getImei(0, context);
        String androidID = DeviceIdentifiers.getAndroidId(context);
        if (!TextUtils.isEmpty(androidID)) {
            // Hashed and uppercased here, then hashed again when added as androidIdMd5, so the
            // value sent is the MD5 of this uppercase hash. An absent ID is still sent, hashed
            // from an empty string.
            androidID = HashUtils.md5(androidID).toUpperCase();
        } else {
            androidID = "";
        }

        RequestBuilder2 requestBuilder2 = RequestBuilder2.create(host + "/qiutx-support/anonymous/qutoutiaoSystem/report");
        // addParams returns the builder to continue with, so its result replaces the local
        // reference before the fixed parameters are added.
        requestBuilder2 = addParams(requestBuilder2, bean.headMap);
        // The IMEI is lowercased, and the MAC has its colons removed and is uppercased before
        // hashing, e.g. "aa:bb:cc" becomes "AABBCC". Each conditional parameter, including oaId,
        // is added only when its raw value is non-empty.
        requestBuilder2
                .addParam("androidIdMd5", HashUtils.md5(androidID))
                .addParam("channel", ChannelManager.channelName)
                .addParam("op2", bean.convType)
                .addParamIf("imeiMd5", HashUtils.md5(TextUtils.isEmpty(imei) ? "" : imei.toLowerCase()), !TextUtils.isEmpty(imei))
                .addParam("ip", IpAddressUtils.getIpAddress(context))
                .addParamIf("mac", HashUtils.md5(TextUtils.isEmpty(mac) ? "" : mac.replaceAll(":", "").toUpperCase()), !TextUtils.isEmpty(mac))
                .addParamIf("oaId", oaId, !TextUtils.isEmpty(oaId))
                .addParam("pkg", context.getPackageName())
                .addParam("ua", DeviceIdentifiers.getUserAgent())
                .addParam("version", VersionUtils.getVersionName(context))
                .responseType(String.class)
                .subscribe(s -> logReportSuccess(bean, s), new ReportErrorConsumer(this));
    }

    private void logReportSuccess(ReportInfo bean, String s) throws Exception {
        Logan.d(
                TAG,
                String.format("%s 上报成功:%s", bean.convType, s)
        );
    }

    private void logError(RequestError requestError) throws Exception {
        Logan.d(TAG, "errorCode:" + requestError.getCode() + ", errorMsg:" + requestError.getMessage());
    }

    private void reportWithId(Context context, String host, ReportInfo bean, String oaId) {
        doReport(context, host, bean, oaId);
    }

    public void report(final Context context, final String host, final ReportInfo bean) {
        // A missing bean or convType stops the request before any identifier is read; convType is
        // later sent as op2.
        if (bean == null || TextUtils.isEmpty(bean.convType)) {
            Logan.e(TAG, " 因为必传字段为空中断请求" + bean);
            return;
        }
        Logan.d(TAG, "对象信息 ===>>>  " + bean);

        String oaId = SpUtils.getStringValue(oaidTag, "");
        // With no stored OAID, the report waits for fetchOaid and uses whatever value it delivers.
        // If that value is empty too, the oaId parameter is simply omitted.
        if (TextUtils.isEmpty(oaId)) {
            fetchOaid(context, (value) -> reportWithId(context, host, bean, value));
        } else {
            doReport(context, host, bean, oaId);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
