/*
 * Sends an ad conversion report for one request. report takes the OAID from the SpUtils cache, or
 * fetches it asynchronously when the cache is empty. sendReport then builds a request to the
 * report endpoint under the given server. The request carries the caller's params, hashed IMEI and
 * MAC values, the OAID, IP, OS flag, timestamp and user agent. Both outcomes are only logged under
 * one shared tag; errors go to a FailureHandler built with the same request.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class AdReporter extends BaseReporter {
    private static String logTag="上传数据 数据回传  uc 汇川 神马   ";
     /**
      * Logs the response body with the action type; this is all that happens on success.
      */
     private static    void logSuccess(AdReportRequest request,String s){
           String text ="请求成功   "+request.actType+s;
           Logan.d(logTag,text);
     }
    private static void logFailure(AdReportRequest request,RequestError ex)  {
        String text ="请求失败   "+request.actType+ex.getMessage()+"  "+ex.getCode();
        Logan.d(logTag,text);
       }
    /**
     * Public entry point for a failed report; it only logs the action type, message and error
     * code.
     */
    public  static  void handleFailure(AdReportRequest request,RequestError apiException){
        logFailure(request,apiException);
    }
    @SuppressLint("CheckResult")
    private void sendReport(Context context, String apiServer,String userId,AdReportRequest request) {

        String imei = DeviceIdentifiers.getImei(0,context);
        String macAddress = DeviceIdentifiers.getMacAddress(context);

        // Only records whether an OAID is present, not its value.
        Logan.d(logTag,"oaid : "+!TextUtils.isEmpty(userId));

        Logan.d(logTag,"uniqueId : "+!TextUtils.isEmpty(imei));


        String imeiNoNull = imei != null ? imei : "";
        // The MD5 of the upper-case IMEI feeds both imeiMd5 and uid, while the imei parameter uses
        // the MD5 of the lower-case form.
        String dm5imei = HashUtils.md5(imeiNoNull.toUpperCase());

        // Stays empty when no MAC is known, and in that case the macAddress parameter is left out
        // by its condition.
        String macAddressUp="";
        if  ( !TextUtils.isEmpty(macAddress)){
            macAddressUp = macAddress.toUpperCase();
        }

        RequestBuilder2 builder2 = RequestBuilder2.create(apiServer+"/qiutx-support/anonymous/huichuan/report");
        builder2 = addParams(builder2,request.params);
        // Each addParamIf adds nothing when its condition is false, so a missing IMEI, OAID or MAC
        // drops that key instead of sending a hash of an empty string.
        builder2.addParamIf("imei", HashUtils.md5(imeiNoNull.toLowerCase()), !TextUtils.isEmpty(imei))
                .addParamIf("imeiMd5",
                        DeviceIdentifiers.padWithZeros(dm5imei), !TextUtils.isEmpty(imei))
                .addParamIf("uid",
                        DeviceIdentifiers.padWithZeros(dm5imei), !TextUtils.isEmpty(imei))
                .addParamIf("oaid", userId, !TextUtils.isEmpty(userId))
                .addParam("actType", request.actType)
                .addParam("ip", IpAddressUtils.getIpAddress(context))
                .addParamIf("macAddress",
                        HashUtils.md5(macAddressUp), !TextUtils.isEmpty(macAddress))
                .addParam("os", "1")
                .addParam("ts", System.currentTimeMillis())
                .addParam("ua", DeviceIdentifiers.getUserAgent())
                .asType(String.class)

                .subscribe(s -> logSuccess(request,s),
                        new FailureHandler(request));
    }

    public  void report(Context context, String server,AdReportRequest request){
        Logan.d(logTag,"对象信息 ===>>>  "+request);

          // Cached OAID; an empty value means it still has to be fetched.
          String UserId =(String) SpUtils.getStringValue(oaidTag, "");

          if(TextUtils.isEmpty(UserId)){
            // Here report returns at once, and the request is sent from this callback when the
            // OAID arrives, later than in the cached case.
            fetchOaid(context, new StringCallback2() {
                @Override
                public void onValue(String userId) {
                    Logan.d(logTag,"UserId: "+userId);

                    sendReport(context, server,userId, request);

                }

            });
            return;   // 先异步获取到oaid 后 请求接口
         }
        sendReport(context, server,UserId, request);
    }


}
