/*
 * Parses a JSON reply into an integer status, a message and an optional nested VipStatus. The
 * constructor runs parse at once, and data stays null when the reply has no "data" object.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class ApiResponse2 {
    public int status;
    public String msg;
    public VipStatus data;

    public ApiResponse2(JSONObject json) {
        parse(json);
    }

    public void parse(JSONObject root) {
        status = root.optInt("status");
        msg = root.optString("msg");
        JSONObject dataJson = root.optJSONObject("data");
        if (dataJson != null) {
            data = new VipStatus();
            data.parse(dataJson);
        }
    }

    public static class VipStatus {
        public String code;

        /**
         * 24 * 60 gives 1440, but parse replaces it with optInt, which yields 0 when "codeTime" is
         * missing, so the default only holds before parse runs.
         */
        public int codeTime = 24 * 60;
        public int isVip;

        public void parse(JSONObject dataJson) {
            code = dataJson.optString("code");
            codeTime = dataJson.optInt("codeTime");
            isVip = dataJson.optInt("isvip");
        }
    }
}
