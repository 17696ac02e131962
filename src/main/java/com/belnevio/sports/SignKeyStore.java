/*
 * Holds the API signing key and app id in a lazily created singleton backed by PreferenceUtils.
 * Getters read the stored value only while the cached field is empty, and setters update the field
 * and then persist it, with the key stored as JSON through JsonUtils2. Every method catches and
 * prints exceptions rather than throwing.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 接口签名信息存储
 */

public class SignKeyStore {

    private SignKeyInfo signKey = null;
    private String appId = null;
    private static volatile SignKeyStore instance;

    /**
     * 单例模式
     *
     * @return SignKeyStore
     */
    public static SignKeyStore getInstance() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (instance == null) {
            synchronized (SignKeyStore.class) {
                if (instance == null) {
                    instance = new SignKeyStore();
                }
            }
        }
        return instance;
    }

    /**
     * 获取保存的签名信息,也是需要判断空
     *
     * @return SignKeyInfo
     */
    public SignKeyInfo getSignKey() {
        try {
            // If loading fails or parses to null, signKey stays null and the next call tries
            // preferences again, so callers must handle null.
            if (signKey == null) {
                String signKeyStr = PreferenceUtils.getString("SIGN_KEY", "");
                signKey = JsonUtils2.fromJson(signKeyStr, SignKeyInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return signKey;
    }

    /**
     * 获取保存的签名appId，未保存时返回默认值
     */
    public String getAppId() {
        try {
            if (TextUtils.isEmpty(appId)) {
                appId = PreferenceUtils.getString("SIGN_KEY_APPID", "");
            }
            if (TextUtils.isEmpty(appId)) {
                // The default is returned without being cached, so each call with nothing stored
                // reads preferences again.
                return ResUtils.getDefaultAppId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appId;
    }

    /**
     * 保存签名信息
     */
    public void setSignKey(SignKeyInfo signKey) {
        try {
            this.signKey = signKey;
            PreferenceUtils.putString("SIGN_KEY", JsonUtils2.toJson(signKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置签名appId
     */
    public void setAppId(String appId) {
        try {
            this.appId = appId;
            PreferenceUtils.putString("SIGN_KEY_APPID", appId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
