/*
 * Stores the IM account and token in preferences under keys built from a per-instance prefix.
 * Session, avatar and room ids are built from the same prefix. The user id comes from UserSession,
 * so the session and avatar ids change when the logged-in user changes. The notice and score room
 * ids depend only on the prefix.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * IM 账号存储的共同部分：账号与令牌按平台存在偏好设置里（登录 IM 时写入），聊天室 id 由平台前缀与
 * 编号组成；没有登录用户时账号为 "0"。
 */
abstract class ImAccountPrefs implements AccountStore {
    private final String prefix;

    ImAccountPrefs(String prefix) {
        this.prefix = prefix;
    }

    /** 登录 IM 成功后保存账号与令牌 */
    public void save(String account, String token) {
        // Null is stored as empty, which pref later reports as "0".
        PreferenceUtils.putString(prefix + "_account", account == null ? "" : account);
        PreferenceUtils.putString(prefix + "_token", token == null ? "" : token);
    }

    private String pref(String key) {
        String v = PreferenceUtils.getString(prefix + "_" + key, "");
        // Missing or empty values read as "0". For example, getToken returns "0" before save has
        // ever been called.
        return TextUtils.isEmpty(v) ? "0" : v;
    }

    @Override
    public String getUserId() {
        long uid = UserSession.getUid2();
        // A uid of 0 or less means no one is logged in, and it is reported as "0".
        return uid > 0 ? String.valueOf(uid) : "0";
    }

    @Override
    public String getAccount() {
        return pref("account");
    }

    @Override
    public String getToken() {
        return pref("token");
    }

    @Override
    public String getSession() {
        // With no logged-in user, both session and avatar collapse to "0". Otherwise, prefix "x"
        // and uid 42 give "x_session_42".
        return "0".equals(getUserId()) ? "0" : prefix + "_session_" + getUserId();
    }

    @Override
    public String getAvatar() {
        return "0".equals(getUserId()) ? "0" : prefix + "_avatar_" + getUserId();
    }

    @Override
    public String getRoomId() {
        return prefix + "_notice";
    }

    /**
     * Score room ids follow the pattern prefix_score_code. The codes used below are 1, 2, 3, 5 and
     * 101 to 104, so prefix "x" with code 101 gives "x_score_101".
     */
    private String room(int code) {
        return prefix + "_score_" + code;
    }

    @Override
    public String getValueForCode1() {
        return room(1);
    }

    @Override
    public String getValueForCode2() {
        return room(2);
    }

    @Override
    public String getValueForCode3() {
        return room(3);
    }

    @Override
    public String getValueForCode5() {
        return room(5);
    }

    @Override
    public String getValueForCode101() {
        return room(101);
    }

    @Override
    public String getValueForCode102() {
        return room(102);
    }

    @Override
    public String getValueForCode103() {
        return room(103);
    }

    @Override
    public String getValueForCode104() {
        return room(104);
    }
}
