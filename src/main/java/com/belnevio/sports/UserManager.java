package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.UserInfo;

/**
 * 当前登录用户：用户信息以 JSON 保存在设置 SP_COMMON_USER_INFO，uid 另存 SP_COMMON_USER_ID。
 * 未登录时 getUserInfo 为 null、getUid2 为 0、getToken 为空串。
 */
public final class UserManager {
    private static final String KEY_USER_INFO = "SP_COMMON_USER_INFO";
    private static final String KEY_USER_ID = "SP_COMMON_USER_ID";
    private static volatile UserInfo cached;

    private UserManager() {
    }

    public static UserInfo getUserInfo() {
        UserInfo info = cached;
        if (info == null && AppContext.isReady()) {
            String json = PreferenceUtils.getString(KEY_USER_INFO, "");
            if (!TextUtils.isEmpty(json)) {
                try {
                    info = new Gson().fromJson(json, UserInfo.class);
                    cached = info;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return info;
    }

    /** 保存登录用户；传 null 即登出 */
    public static void saveUserInfo(UserInfo info) {
        cached = info;
        if (info == null) {
            PreferenceUtils.remove(KEY_USER_INFO);
            PreferenceUtils.remove(KEY_USER_ID);
        } else {
            PreferenceUtils.putString(KEY_USER_INFO, new Gson().toJson(info));
            PreferenceUtils.putLong(KEY_USER_ID, info.getUid() == null ? 0L : info.getUid());
        }
    }

    public static void logout() {
        saveUserInfo(null);
    }

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /** 登录用户的 uid，未登录时为 0 */
    public static Long getUid2() {
        UserInfo info = getUserInfo();
        return info == null || info.getUid() == null ? 0L : info.getUid();
    }

    /** 登录凭证，未登录时为空串 */
    public static String getToken() {
        UserInfo info = getUserInfo();
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    public static boolean isNewUser() {
        UserInfo info = getUserInfo();
        return info != null && info.getIsNewUser() == 1;
    }
}
