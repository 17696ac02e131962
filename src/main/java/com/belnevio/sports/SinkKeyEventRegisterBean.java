/*
 * Builds a small JSON payload with count written as manifestVer and a regist flag of 1 or 0. Both
 * factories set count to 1, so createRegistered().toJson() yields {"manifestVer":1,"regist":1}.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class SinkKeyEventRegisterBean extends RetryCounter {
    private final int regist;

    private SinkKeyEventRegisterBean(int count, int regist) {
        this.count = count;
        this.regist = regist;
    }

    public static SinkKeyEventRegisterBean createRegistered() {
        return new SinkKeyEventRegisterBean(1, 1);
    }

    public static SinkKeyEventRegisterBean createUnregistered() {
        return new SinkKeyEventRegisterBean(1, 0);
    }

    public String toJson() {
        try {
            JSONObject mainObj = new JSONObject();
            mainObj.put("manifestVer", count);
            mainObj.put("regist", regist);
            return mainObj.toString();
        } catch (Exception e) {
            ConsoleLogger.logException("SinkKeyEventRegistBean", e);
            return null;
        }
    }
}
