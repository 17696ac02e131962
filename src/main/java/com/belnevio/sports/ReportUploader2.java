/*
 * Reports a conversion event to the server's report endpoint, along with device identifiers and
 * the OAID. reportInfo rejects beans that lack a convType. It then uses the OAID cached in
 * SpUtils, or fetches one asynchronously, before uploadReport builds and sends the request.
 * Results are logged through Logan, and failures are handed to ReportErrorConsumer.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class ReportUploader2 extends OaidHelper2 {
    private String TAG = "上传数据 数据回传  喜马拉雅 ";

    public static void handleUploadError(ReportUploader2 uploader, RequestError requestError) {
        try {
            // Any throwable raised while logging is rethrown unchecked, so this static helper
            // needs no throws clause.
            uploader.logUploadError(requestError);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private void logUploadResult(UploadBean bean, String result) throws Exception {
        Logan.d(this.TAG, bean.convType + result);
    }

    private void logUploadError(RequestError requestError) throws Exception {
        Logan.d(this.TAG, "errorCode:" + requestError.getCode() + ", errorMsg:" + requestError.getMessage());
    }

    public void reportInfo(final Context context, String baseUrl, final UploadBean uploadBean) {
        // A null bean or an empty convType stops the request before any identifier is read.
        if (uploadBean == null || TextUtils.isEmpty(uploadBean.convType)) {
            Logan.e(this.TAG, " 因为必传字段为空中断请求" + uploadBean);
            return;
        }
        Logan.d(this.TAG, "对象信息 ===>>>  " + uploadBean);
        String stringValue = SpUtils.getStringValue(OaidHelper2.oaidTag, "");
        // With no stored OAID, fetchOaid runs first and the upload starts only inside its
        // callback. Otherwise the cached value is used at once.
        if (TextUtils.isEmpty(stringValue)) {
            fetchOaid(context, oaid -> uploadAfterOaid(context, baseUrl, uploadBean, oaid));
        } else {
            uploadReport(context, baseUrl, uploadBean, stringValue);
        }
    }

    private void uploadAfterOaid(Context context, String baseUrl, UploadBean uploadBean, String oaid) {
        uploadReport(context, baseUrl, uploadBean, oaid);
    }

    private void uploadReport(Context context, String baseUrl, UploadBean uploadBean, String oaid) {
        String imei = DeviceIdentifiers.getImei(0, context);
        String androidId = DeviceIdentifiers.getAndroidId(context);
        // An empty Android ID is sent as an empty string; otherwise the upper-cased MD5 of it is
        // sent.
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        } else {
            androidId = HashUtils.md5(androidId).toUpperCase();
        }
        // The bean's headMap is applied through addParams. imeiMd5, oaid and oaidMd5 are added
        // only when their source is non-empty. actType, androidId, ip, a millisecond timestamp,
        // channel, package name and version are always sent.
        addParams(RequestBuilder2.create(baseUrl + "/qiutx-support/anonymous/himalayaSystem/report"), uploadBean.headMap).add("actType", uploadBean.convType).add("androidId", androidId).addIf("imeiMd5", HashUtils.md5(imei), !TextUtils.isEmpty(imei)).addIf("oaid", oaid, !TextUtils.isEmpty(oaid)).add("ip", IpAddressUtils.getIpAddress(context)).addIf("oaidMd5", HashUtils.md5(oaid), !TextUtils.isEmpty(oaid)).add("timestamp", System.currentTimeMillis()).add("channel", ChannelManager.channelName).add("pkg", context.getPackageName()).add("version", VersionUtils.getVersionName(context)).asClass(String.class).subscribe(result -> logUploadResult(uploadBean, result), new ReportErrorConsumer(this));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
