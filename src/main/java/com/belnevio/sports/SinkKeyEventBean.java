/*
 * Parses a JSON message into an immutable key code and action, and stores the manifestVer value in
 * the inherited count field.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class SinkKeyEventBean extends RetryCounter {
    public final int keyCode;
    public final int action;

    private SinkKeyEventBean(int count, int keyCode, int action) {
        this.count = count;
        this.keyCode = keyCode;
        this.action = action;
    }

    public static SinkKeyEventBean parse(String msg) {
        try {
            JSONObject obj = new JSONObject(msg);
            // optInt yields 0 for absent or non-numeric keys, so only invalid JSON reaches the
            // catch. The catch logs the error and returns null, so callers must check for null.
            int count = obj.optInt("manifestVer");
            int keyCode = obj.optInt("keyCode");
            int action = obj.optInt("action");
            return new SinkKeyEventBean(count, keyCode, action);
        } catch (Exception e) {
            ConsoleLogger.error("SinkKeyEventBean", e);
            return null;
        }
    }
}
