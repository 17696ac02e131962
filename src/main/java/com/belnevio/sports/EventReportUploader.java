/*
 * Sends an event report to the youku report endpoint of the support service, after resolving a
 * device identifier. report first reads a saved value under oaidTag; if that value is empty, it
 * calls sendReport from fetchOaid's callback, otherwise it calls sendReport directly. sendReport
 * builds the request from event.params plus device fields and expects a String body. It only logs
 * the outcome: success goes to logSuccess, and failures go to a ReportErrorConsumer built from the
 * event.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class EventReportUploader extends BaseReporter {
    private static String logTag = "上传数据 数据回传 优酷 api";

    public void report(Context context, String baseUrl, ReportEvent event) {
        Logan.d(logTag, "对象信息 ===>>>  " + event);

        // An empty saved id, or the "" default when nothing is stored, triggers a fresh fetch. In
        // that case the report is sent from inside the callback, with the fetched value.
        String savedOaid = SpUtils.getStringValue(oaidTag,"");
        if(TextUtils.isEmpty(savedOaid)){
            fetchOaid(context, new StringCallback() {
                @Override
                public void onValue(String value) {
                    Logan.d(logTag, "UserId: "+value);
                    sendReport(context, baseUrl, value, event);
                }
            });
        }else{
            sendReport(context, baseUrl, savedOaid, event);
        }
    }

    /**
     * 上传数据回传
     */
    @SuppressLint("CheckResult")
    private void sendReport(Context context, String baseUrl, String uniqueId, ReportEvent event) {
        // The IMEI from slot 0 and the MAC address may be empty. Each dependent field below is
        // added only when its source is non-empty.
        String imei = DeviceIdentifiers.getImei(0, context);
        String macAddress = DeviceIdentifiers.getMacAddress(context);

        // These logs record only whether each identifier is present, never its value.
        Logan.d(logTag, "oaid : " + !TextUtils.isEmpty(uniqueId));
        Logan.d(logTag, "uniqueId : " + !TextUtils.isEmpty(imei));

        // imei is the MD5 of the lower-cased IMEI. uid is the MD5 of the upper-cased IMEI, passed
        // through padWithZeros. mac is the MD5 of the MAC address with colons stripped and letters
        // upper-cased, so aa:bb:cc:dd:ee:ff is hashed as AABBCCDDEEFF. The ternaries still compute
        // a value when the source is empty, but putIf drops it because the condition is false.
        addParams(RequestBuilder2.create(baseUrl + "/qiutx-support/anonymous/youku/report"), event.params)
                .putIf("imei", HashUtils.md5(TextUtils.isEmpty(imei) ? "" : imei.toLowerCase()), !TextUtils.isEmpty(imei))
                .putIf("uid", DeviceIdentifiers.padWithZeros(HashUtils.md5(TextUtils.isEmpty(imei) ? "" : imei.toUpperCase())), !TextUtils.isEmpty(imei))
                .putIf("oaid", uniqueId, !TextUtils.isEmpty(uniqueId))
                .put("event_type", event.eventType)
                .put("ip", IpAddressUtils.getIpAddress(context))
                .putIf("mac", HashUtils.md5(!TextUtils.isEmpty(macAddress) ? macAddress.replaceAll(":", "").toUpperCase() : ""), !TextUtils.isEmpty(macAddress))
                .put("os", "1")
                .put("timestamp", System.currentTimeMillis())
                .put("ua", DeviceIdentifiers.getUserAgent())
                .put("channel", context.getPackageName())
                .put("version", VersionUtils.getVersionName(context))
                .asClass(String.class)
                .subscribe(result ->
                                logSuccess(event, result)
                        , new ReportErrorConsumer(event));
    }

    /**
     * The success path only logs the event type and the raw body; nothing is retried or stored.
     */
    private static void logSuccess(ReportEvent event, String result) throws Exception {
        Logan.d(logTag, "请求成功  event_type:" + event.eventType + ", result: " + result);
    }

    /**
     * Any throwable from logFailure is rethrown unchanged through sneakyThrow, so checked
     * exceptions escape without a throws clause.
     */
    public static void reportFailure(ReportEvent event, ErrorInfo error) {
        try {
            logFailure(event, error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void logFailure(ReportEvent event, ErrorInfo exception) throws Exception {
        Logan.d(logTag, "请求失败   event_type:" + event.eventType + ", error msg:" + exception.getMessage() + ",  error code:" + exception.getCode());

    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), but this method
        // never returns normally.
        throw (T) thrown;
    }
}
