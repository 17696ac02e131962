/*
 * Parses JSON into a bean: count from manifestVer, or 0 if absent, and rate from the rate string.
 * Bad JSON or a missing or non-numeric rate is logged and yields null.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class PlayerRateBean extends RetryCounter {
    /**
     * 倍率
     */
    public float rate;

    public static PlayerRateBean parse(String text) {
        try {
            JSONObject box = new JSONObject(text);
            PlayerRateBean bean = new PlayerRateBean();
            bean.count = (int) box.optInt("manifestVer");
            bean.rate = Float.valueOf(box.optString("rate"));
            return bean;
        } catch (Exception e) {
            ConsoleLogger.logError("PlayerRateBean", e);
            return null;
        }
    }
}
