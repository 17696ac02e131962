/*
 * Posts a device event report to a fixed report path under the given base URL and logs the
 * outcome. report reads a cached OAID and, when none is stored, gets one asynchronously through
 * fetchOaid before calling sendReport. sendReport builds a POST form from the event's header map,
 * its action type, a hashed IMEI, the IP, the model, the OAID, a timestamp and the user agent,
 * then subscribes. Successes are logged by reportSuccess; failures go through
 * PresenterResultConsumer, and handleReportFailure calls reportFailure.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * Describe: 快手数据上传
 */
public class KuaishouReporter extends OaidHelper2{
    private String logTag = "上传数据 数据回传  kuaishou Api ";

    /**
     * 请求失败回调入口，转发到 reportFailure
     */
    public static void handleReportFailure(KuaishouReporter reporter, EventHandler comDataUpBean, RequestError requestError) {
        // reportFailure declares a checked Exception, so sneakyThrow rethrows any throwable
        // without this method needing a throws clause.
        try {
            reporter.reportFailure(comDataUpBean, requestError);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void reportSuccess(EventHandler comDataUpBean,String response) throws Exception{
        Logan.d(logTag, comDataUpBean.actType+ response);
    }

    private void reportFailure(EventHandler comDataUpBean,RequestError requestError) throws Exception{
        Logan.e(logTag, comDataUpBean.actType+requestError.getMessage() +"  "+ requestError.getCode());
    }

    @SuppressLint("CheckResult")
    private void sendReport(Context context,String url,EventHandler comDataUpBean,String oaid) {
        String imei = DeviceIdentifiers.getImei(0, context);
        // Only whether each identifier is present is logged, never its value.
        Logan.d(logTag, "oaid : "+!TextUtils.isEmpty(oaid));
        Logan.d(logTag, "imei : "+!TextUtils.isEmpty(imei));

        addParams(RequestBuilder2.postForm(url+ "/qiutx-support/anonymous/kuaishouSystem/report"), comDataUpBean.headMap)
                .add("actType", comDataUpBean.actType)

                .addIf("imeiMd5", HashUtils.md5(imei),!TextUtils.isEmpty(imei))

                .add("imei", TextUtils.isEmpty(imei) ? "" : HashUtils.md5(imei))
                .add("ip", IpAddressUtils.getIpAddress(context))
                .add("model", Build.MODEL)
                .add("oaid", oaid)
                .add("os", "0")
                .add("ts", System.currentTimeMillis())
                .add("ua", DeviceIdentifiers.getUserAgent())

                .asClass(String.class)
                .subscribe(v -> reportSuccess(comDataUpBean,v), new PresenterResultConsumer(this, comDataUpBean));
    }

    /**
     * 数据回传
     */
    public void report(Context context,String url,EventHandler comDataUpBean) {

        // A null event stops here, before any OAID lookup or network call.
        if (comDataUpBean==null){
            Logan.e(logTag, " 因为必传字段为空中断请求");
            return;
        }
        Logan.d(logTag, "对象信息 ===>>>  "+comDataUpBean);
        // The empty default sends control to the asynchronous fetch branch, where sendReport runs
        // inside the callback.
        String oaid = SpUtils.getStringValue(OaidHelper2.oaidTag, "");
        if (TextUtils.isEmpty(oaid)){
            fetchOaid(context,new StringCallback2() {
                @Override
                public void onValue(String value) {
                    Logan.d(logTag,"UserId: " + value);
                    sendReport(context,url,comDataUpBean,value);

                }
            });
        }else {
            sendReport(context,url,comDataUpBean,oaid);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
