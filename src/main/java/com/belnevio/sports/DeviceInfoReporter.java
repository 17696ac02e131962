/*
 * Reports a conversion event to the backend report endpoint, attaching hashed device identifiers.
 * report rejects a null bean or an empty convType. It then reads a cached OAID and either sends at
 * once or first calls the inherited fetchOaid and sends from its callback. sendReport builds the
 * request parameters and subscribes: success goes to logSuccess, and errors go to ResultConsumer2,
 * which is given this reporter. The static helpers let outside code reach the private logError,
 * and sneakyThrow rethrows its checked exceptions unchanged.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class DeviceInfoReporter extends OaidHelper2 {
    private String tag = "上传数据 数据回传  爱奇艺 ";

    /**
     * Static entry to the private logError. Any throwable is rethrown unchanged through
     * sneakyThrow.
     */
    public static void dispatchError(DeviceInfoReporter reporter, RequestError error) {
        try {
            reporter.logError(error);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void report(Context context, String BaseUrl, AiQiYiUpBean aiQiYiUpBean) {
        // convType is required because it becomes the eventType parameter.
        if (aiQiYiUpBean == null || TextUtils.isEmpty(aiQiYiUpBean.convType)) {
            Logan.e(tag, " 因为必传字段为空中断请求" + aiQiYiUpBean);
            return;
        }
        Logan.d(tag, "对象信息 ===>>>  " + aiQiYiUpBean);
        // oaidTag is the inherited preference key. An empty value means no OAID has been cached
        // yet.
        String oaid = SpUtils.getStringValue(oaidTag, "");
        if (TextUtils.isEmpty(oaid)) {
            // The send waits for fetchOaid's callback. The OAID it delivers may be empty, and
            // sendReport handles that.
            fetchOaid(context, s -> {
                reportWithOaid(context, BaseUrl, aiQiYiUpBean, s);
            });
        } else {
            sendReport(context, BaseUrl, aiQiYiUpBean, oaid);
        }
    }

    private void reportWithOaid(Context context, String BaseUrl, AiQiYiUpBean aiQiYiUpBean, String oaid) {
        sendReport(context, BaseUrl, aiQiYiUpBean, oaid);
    }

    private void sendReport(Context context, String BaseUrl, AiQiYiUpBean aiQiYiUpBean, String oaid) {
        String macStr = DeviceIdentifiers.getMacAddress(context);
        String imeiStr = DeviceIdentifiers.getImei(0, context);
        String androidId = DeviceIdentifiers.getAndroidId(context);
        // The Android id is MD5-hashed and upper-cased. An empty id is sent as "".
        androidId = TextUtils.isEmpty(androidId) ? "" : HashUtils.md5(androidId).toUpperCase();
        // The bean's headMap is passed to addParams before the fixed fields below are added.
        RequestBuilder2 addHeadMap = addParams(RequestBuilder2.create(BaseUrl + "/qiutx-support/anonymous/aiyiqiSystem/report"), aiQiYiUpBean.headMap);
        addHeadMap.addParam("androidId", androidId);
        addHeadMap.addParam("channel", ChannelManager.channelName);
        addHeadMap.addParam("eventType", aiQiYiUpBean.convType);
        // The IMEI is lower-cased and then MD5-hashed. addParamIf adds it only when the raw IMEI
        // is non-empty.
        addHeadMap.addParamIf("imei", HashUtils.md5(TextUtils.isEmpty(imeiStr) ? "" : imeiStr.toLowerCase()), !TextUtils.isEmpty(imeiStr));
        addHeadMap.addParam("ip", IpAddressUtils.getIpAddress(context));
        // Colons are stripped and letters upper-cased before hashing, so "aa:bb:cc" becomes
        // "AABBCC".
        String macStr1 = !TextUtils.isEmpty(macStr) ? macStr.replaceAll(":", "").toUpperCase() : "";
        addHeadMap.addParamIf("mac", HashUtils.md5(macStr1), !TextUtils.isEmpty(macStr));
        // The oaid parameter is left out entirely when the value is empty.
        addHeadMap.addParamIf("oaid", oaid, !TextUtils.isEmpty(oaid));
        addHeadMap.addParam("pkg", context.getPackageName());
        addHeadMap.addParam("ua", DeviceIdentifiers.getUserAgent());
        addHeadMap.addParam("version", VersionUtils.getVersionName(context));
        // The response is read as a String. The second subscriber argument receives failures.
        addHeadMap.responseType(String.class)
                .subscribe(resp -> logSuccess(aiQiYiUpBean, resp), new ResultConsumer2(this));
    }

    private void logSuccess(AiQiYiUpBean aiQiYiUpBean, String resp) throws Exception {
        Logan.d(tag, String.format("%s 上报成功:%s", aiQiYiUpBean.convType, resp));
    }

    private void logError(RequestError error) throws Exception {
        Logan.d(tag, "errorCode:" + error.getCode() + ", errorMsg:" + error.getMessage());
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /** ResultConsumer2 交来的错误：记日志。 */
    public static void safeLogError(DeviceInfoReporter reporter, RequestError error) {
        // Same path as dispatchError: logError runs, and anything it throws is rethrown unchecked.
        try {
            reporter.logError(error);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
}
