/*
 * Holds connection parameters that fromJson reads from a JSON string.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class SinkParameterBean {
    public static int TYPE_1 = 1;
    public static int TYPE_2 = 2;
    public static int TYPE_3 = 3;

    public int createType = TYPE_1;
    public String appId;
    public String uid;
    public String extraId1;
    public String extraId2;
    public int port;

    public static SinkParameterBean fromJson(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            SinkParameterBean bean = new SinkParameterBean();
            // optInt returns 0 for a missing key, so an absent createType yields 0, not the
            // field's TYPE_1 default; port likewise becomes 0.
            bean.createType = json.optInt("createType");
            bean.appId = json.optString("appID");
            bean.uid = json.optString("uid");
            bean.extraId1 = json.optString("");
            bean.extraId2 = json.optString("");
            bean.port = json.optInt("port");
            return bean;
        } catch (Exception e) {
            ConsoleLogger.logError("SinkParameterBean", e);
            return null;
        }
    }

}
