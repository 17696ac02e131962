/*
 * Holds per-request identity values and extra key-value pairs, and returns each one raw or UTF-8
 * URL-encoded depending on the isEncode flag. The string fields start as "", so getters return ""
 * rather than null until a setter changes them. clone copies the extra-parameter map so that a
 * copy's extras can change without touching the source. isValid checks that context, uid, sign and
 * deviceId are all set.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UrlParams implements Cloneable {
    private String uid="";
    private String appVersion="";
    private String sign="";
    private String deviceId="";
    private String nonce="";
    private String appKey="";
    private String appSecret="";
    private Context context;
    private HashMap<String, String> extraParams = new HashMap<>();

    /**
     * Encodes a space as "+" and "&" as "%26", so "a b&c" becomes "a+b%26c"; an
     * UnsupportedEncodingException yields "".
     */
    private String urlEncode(String source) {
        try {
            return URLEncoder.encode(source, "utf-8");
        } catch (UnsupportedEncodingException e) {
        }
        return "";
    }

    public String getUid(boolean isEncode) {
        if (isEncode) return urlEncode(uid);
        return uid;
    }

    public Context getContext() {
        return context;
    }

    public String getExtraParamsJson(boolean isEncode) {
        // An empty map gives "" rather than "{}", and if any put fails, the whole result is "".
        if (extraParams.isEmpty()) return "";
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> item : extraParams.entrySet()) {
            try {
                json.put(item.getKey(), item.getValue());
            } catch (JSONException e) {
                return "";
            }
        }
        // With encoding, {"k":"v"} becomes %7B%22k%22%3A%22v%22%7D.
        if (isEncode) return urlEncode(json.toString());
        return json.toString();
    }

    @Override
    public Object clone() {
        try {
            // super.clone is shallow, so the map is copied to keep extras separate; the strings
            // and the context stay shared.
            UrlParams params = (UrlParams) super.clone();
            HashMap<String, String> map = new HashMap<>();
            for (Map.Entry<String, String> item : params.extraParams.entrySet()) {
                map.put(item.getKey(), item.getValue());
            }
            params.extraParams = map;
            return params;
        } catch (CloneNotSupportedException mCE) {
        }
        // Not reached while the class implements Cloneable.
        return null;
    }

    public String getSign(boolean isEncode) {
        if (isEncode) return urlEncode(sign);
        return sign;
    }

    public String getNonce(boolean isEncode) {
        if (isEncode) return urlEncode(nonce);
        return nonce;
    }

    public String getAppVersion(boolean isEncode) {
        if (isEncode) return urlEncode(appVersion);
        return appVersion;
    }

    public String getAppKey(boolean isEncode) {
        if (isEncode) return urlEncode(appKey);
        return appKey;
    }

    public String getDeviceId(boolean isEncode) {
        if (isEncode) return urlEncode(deviceId);
        return deviceId;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setContext(Context context) {
        // Stores the application context, so this object does not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public boolean isValid() {
        if (context == null || TextUtils.isEmpty(uid)
                || TextUtils.isEmpty(sign)
                || TextUtils.isEmpty(deviceId)) return false;
        return true;
    }
}
