/*
 * Round-trips through JSON with the keys "oaid", "time" and "error".
 */
package com.belnevio.sports;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 一次 OAID 获取的结果：id、获取时间，以及最近一次失败的原因。
 */
public class OaidResult {
    public String oaid;
    public long time;
    public String errorMessage;

    public OaidResult(String oaid, long time) {
        this.oaid = oaid;
        this.time = time;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("oaid", oaid);
            json.put("time", time);
            // A null error is left out, so fromJson reads it back as null.
            if (errorMessage != null) {
                json.put("error", errorMessage);
            }
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static OaidResult fromJson(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        // A missing "oaid" becomes null and a missing "time" becomes 0; malformed text throws
        // JSONException, which OaidCache.read turns into null.
        OaidResult result = new OaidResult(json.optString("oaid", null), json.optLong("time"));
        result.errorMessage = json.optString("error", null);
        return result;
    }
}
