/*
 * Holds a mirror's uid, ip, port and name, parsed from a JSON string.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class MirrorInfoBean {
    public String uid;
    public String ip;
    public int port;
    public String name;

    /**
     * Missing keys become empty strings, and port becomes 0, through optString and optInt; text
     * that is not a JSON object is logged and yields null.
     */
    public static MirrorInfoBean parseFromJson(String str){
       try {
           JSONObject jsonObject=new JSONObject(str);

           MirrorInfoBean mirrorInfoBean=new MirrorInfoBean();

           mirrorInfoBean.uid=jsonObject.optString("uid");

           mirrorInfoBean.ip=jsonObject.optString("ip");

           mirrorInfoBean.port=jsonObject.optInt("port");

           mirrorInfoBean.name=jsonObject.optString("name");

           return mirrorInfoBean;
       }catch (Exception e){
           ConsoleLogger.logException("SinkNotifyMirrorBean",e);
           return null;
       }
    }
}
