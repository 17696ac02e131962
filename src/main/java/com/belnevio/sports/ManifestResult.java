/*
 * Parses a JSON string into a ManifestResult, storing manifestVer in the inherited count field
 * along with timeout and code. optInt and optString give 0 and "" for missing keys. Any parse
 * exception is logged and yields null.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class ManifestResult extends RetryCounter {
    public String code;

    public int timeout;

    public static ManifestResult parse(String str) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            ManifestResult manifestResult = new ManifestResult();
            manifestResult.count = jSONObject.optInt("manifestVer");
            manifestResult.timeout = jSONObject.optInt("timeout");
            manifestResult.code = jSONObject.optString("code");
            return manifestResult;
        } catch (Exception e) {
            ConsoleLogger.log("HarassBean", "case = " + e.getCause() + ", msg = " + e.getMessage());
            return null;
        }
    }
}
