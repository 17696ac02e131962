/*
 * Holds an app ID and a payload read from JSON, with the inherited count taken from manifestVer. A
 * bean built directly starts with count 1. parse logs and returns null for input that is not a
 * valid JSON object.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class PassThirdBean extends RetryCounter {
    public String appId;
    public Object data;

    public PassThirdBean() {
        super();
        count = 1;
    }

    public static PassThirdBean parse(String jsonData) {
        PassThirdBean res = null;
        try {
            JSONObject baseData = new JSONObject(jsonData);
            res = new PassThirdBean();
            res.count = baseData.optInt("manifestVer");
            res.appId = baseData.optString("appID");
            res.data = baseData.optString("data");
        } catch (Exception ex) {
            ConsoleLogger.logError("PassThirdBean", ex);
        }
        return res;
    }
}
