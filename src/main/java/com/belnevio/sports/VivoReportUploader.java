/*
 * Validates a VivoUpBean, obtains a device id, and posts the bean as JSON to a report endpoint,
 * then logs the response or the error. report stops with an error log if the bean, or any of its
 * source, advertiser or client ids, is missing. It then uses the id stored under
 * OaidHelper2.oaidTag, or fetches one asynchronously when none is stored. uploadReport chains that
 * id through md5 to fill each data item's userId before sending, and errors go to a
 * ResultActionConsumer built on this uploader.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class VivoReportUploader extends OaidHelper2 {
    private String logTag = "上传数据 数据回传  vivo ";

    public static void logErrorQuietly(VivoReportUploader vivoReportUploader, RequestError error) {
        try {
            vivoReportUploader.logErrorCode(error);
        } catch (Throwable e) {
            // sneakyThrow rethrows the failure unchecked, so callers need no throws clause for the
            // checked Exception logErrorCode declares.
            throw sneakyThrow(e);
        }
    }

    private void logResponse(VivoUpBean vivoUpBean, String result) throws Exception {
        Logan.d(logTag, vivoUpBean + "\n" + result);

    }

    private void logErrorCode(RequestError apiError) throws Exception {
        Logan.d(logTag, "erroCode:" + apiError.getCode() + ", errorMsg:" + apiError.getMessage());
    }

    private void uploadReport(final Context context, final String reportUrl, final VivoUpBean vivoUpBean, String uuid) {
        // 每个数据项依次写入对上一次结果再做 md5 的 userId
        for(VivoUpBean.DataItem dataItem : vivoUpBean.getDataList()){
            // With two items, the first gets md5(id) and the second md5(md5(id)); the logged
            // UserId is the last hash, or the raw id if the list is empty.
            uuid = HashUtils.md5(uuid);
            dataItem.setUserId(uuid);
        }
        Logan.d(logTag, "UserId: "+ uuid);
            addParams(RequestBuilder2.newRequest((reportUrl + "/qiutx-support/anonymous/VivoSystem/report")), vivoUpBean.getHeadMap())
                    .setJsonBody(JsonHelper.toJson(vivoUpBean))
                    .asClass(String.class)
                    .subscribe(s -> VivoReportUploader.this.logResponse(vivoUpBean, s),
                            new ResultActionConsumer(this));


    }

    public void report(Context context, String reportUrl, VivoUpBean vivoUpBean) {
        if (vivoUpBean == null) {
            Logan.e(logTag, " 因为必传字段为空中断请求");
            return;
        }

        if (TextUtils.isEmpty(vivoUpBean.getSrcId()) ||
                TextUtils.isEmpty(vivoUpBean.getAdvertiserId()) ||
                TextUtils.isEmpty(vivoUpBean.getClientId())
                ) {
            Logan.e(logTag, " 因为必传字段为空中断请求" + vivoUpBean);
            return;
        }

        Logan.d(logTag, "对象信息 ===>>>  " + vivoUpBean);
        String uuid = SpUtils.getStringValue(OaidHelper2.oaidTag, "");
        if (TextUtils.isEmpty(uuid)) {
            fetchOaid(context, new StringCallback2() {
                @Override
                public void onValue(String s) {
                    Logan.d(logTag, "UserId: "+s);
                    uploadReport(context, reportUrl, vivoUpBean, s);
                }
            });
        } else {
            uploadReport(context, reportUrl, vivoUpBean, uuid);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast a no-op, so the original Throwable is thrown as is;
        // the declared return type only lets callers write throw.
        throw (T) thrown;
    }
}
