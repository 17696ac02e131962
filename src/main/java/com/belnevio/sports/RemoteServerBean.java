/*
 * Holds a port, a width and a height, and converts them to and from a flat JSON object keyed
 * "port", "width" and "height". On failure, both directions log the error and return null instead
 * of throwing.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class RemoteServerBean {
    /**
     * 端口号
     */
    public int port;
    /**
     * 宽度
     */
    public int width;
    /**
     * 高度
     */
    public int height;

    public static RemoteServerBean parse(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            RemoteServerBean remoteServerBean = new RemoteServerBean();
            // optInt gives 0 for a missing or non-numeric key, so {"port":8080} parses to port
            // 8080, width 0 and height 0.
            remoteServerBean.port = jsonObject.optInt("port");
            remoteServerBean.width = jsonObject.optInt("width");
            remoteServerBean.height = jsonObject.optInt("height");
            return remoteServerBean;
        } catch (Exception e) {
            ConsoleLogger.error("RemoteServerBean", e);
        }
        return null;
    }

    public String toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("port", port);
            json.put("width", width);
            json.put("height", height);
            return json.toString();
        } catch (Exception e) {
            ConsoleLogger.error("RemoteServerBean", e);
        }
        return null;
    }
}
