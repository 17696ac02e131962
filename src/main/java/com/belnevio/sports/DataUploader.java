/*
 * Reports a conversion event for this device to the backend. uploadData checks the required bean
 * fields, then takes the OAID cached in SpUtils or fetches a fresh one. sendReport then posts a
 * JSON body with the normalised IMEI and OAID, the current time, the client IP, the user agent and
 * the bean's keys. Responses and request errors are only logged through Logan. onReportError is a
 * static entry that logs a RequestError and rethrows anything the logging throws, without
 * declaring it.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

/**
 * 上传oaid编号到后台
 *
 */
public class DataUploader extends  OaidHelper2{


    private String TAG="上传数据 数据回传  xiaomi ";


    public static void onReportError(DataUploader uploader, RequestError err) {
        try {
            uploader.logErrorResponse(err);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

   public void uploadData(Context context,String host,XiaomiUpBean bean){



      // A null bean or an empty appId, customerId, encryptKey or signKey stops the upload before
      // any OAID lookup or network call.
      if(bean==null||TextUtils.isEmpty(bean.appId)||TextUtils.isEmpty(bean.customerId)||TextUtils.isEmpty(bean.encryptKey)||TextUtils.isEmpty(bean.signKey)){
            Logan.e(TAG," 因为必传字段为空中断请求"+bean);
          return;
      }

       Logan.d(TAG,"对象信息 ===>>>  "+bean);


      // An empty cached value counts as no cache. The OAID is then fetched asynchronously and the
      // report is sent from the fetch callback.
      String oaidCatch = SpUtils.getStringValue(oaidTag,"");
      if(TextUtils.isEmpty(oaidCatch)){
          //sp没有缓存需要重新获取一下
          fetchOaid(context, (oaid)->{
              sendReport(context, host,bean, oaid);
          });
      }else{
          sendReport(context, host,bean, oaidCatch);

      }

   }

    private void sendReport(Context context,String host, XiaomiUpBean bean,String oaid) {
        String imei = DeviceIdentifiers.getImei(0,context);

        // Dashes are stripped and letters lowercased, so an id "AB-12" becomes "ab12". A null id
        // stays null and is left out of the body by the addIf checks below.
        if(imei!=null){
            imei = imei.replace("-","");
            imei =imei.toLowerCase();
        }

        if(oaid!=null){
            oaid = oaid.replace("-","");
            oaid = oaid.toLowerCase();
        }


        RequestBuilder2 JSONBody = addParams(RequestBuilder2.postJson(host + "/qiutx-support/anonymous/emiSystem/report"), bean.headMap)
                .add("appId", bean.appId)
                .add("convTime", System.currentTimeMillis())
                .addIf("imei", imei, !TextUtils.isEmpty(imei))
                .addIf("oaid", oaid, !TextUtils.isEmpty(oaid))
                .add("convType", bean.convType)
                .add("clientIp", IpAddressUtils.getIpAddress(context))
                .add("customerId", bean.customerId)
                .add("singKey", bean.signKey)
                .add("encryptKey", bean.encryptKey)
                .add("ua", DeviceIdentifiers.getUserAgent());

       // The response body is read as a plain String and logged with the conversion type. Failures
       // go to an ActionConsumer built on this uploader.
       JSONBody
                .asClass(String.class)
                .subscribe(result ->{
                    logRequest(bean, result);

                }  ,   new ActionConsumer(this));
    }







    private void logRequest(XiaomiUpBean bean, String result) throws Exception {
        Logan.d(TAG,bean.convType+ result);
    }

    private void logErrorResponse(RequestError err) throws Exception {
        Logan.d(TAG,"erroCode:"+err.getCode()+", errorMsg:"+err.getMessage());
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so a checked exception is thrown without being
        // declared. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }


}
