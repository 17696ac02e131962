/*
 * Static helpers over UserSession. Reads go through getUserInfo and writes through saveUserInfo.
 * The derived getters turn a missing user or a missing field into a default value.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.UserInfo;

/**
 * 当前登录用户：用户信息以 JSON 保存在设置 SP_COMMON_USER_INFO，uid 另存 SP_COMMON_USER_ID。
 * 未登录时 getUserInfo 为 null、getUid2 为 0、getToken 为空串。
 */
public final class UserManager {

    private UserManager() {
    }

    /**
     * 当前用户只缓存在 UserSession 一处：不论哪边登录、登出（UserSession.logout 或这里的 logout），
     * 两边看到的都是同一个用户。
     */
    public static UserInfo getUserInfo() {
        // Before the app context is ready, no user is read and null is returned, so isLogin is
        // false.
        return AppContext.isReady() ? UserSession.getUserInfo() : null;
    }

    /** 保存登录用户；传 null 即登出 */
    public static void saveUserInfo(UserInfo info) {
        if (info == null) {
            UserSession.logout();
        } else {
            UserSession.saveUserInfo(info);
        }
    }

    public static void logout() {
        // Passing null takes the logout branch of saveUserInfo, which calls UserSession.logout.
        saveUserInfo(null);
    }

    public static boolean isLogin() {
        return getUserInfo() != null;
    }

    /** 登录用户的 uid，未登录时为 0 */
    public static Long getUid2() {
        UserInfo info = getUserInfo();
        // A logged-in user whose uid is null also gives 0.
        return info == null || info.getUid() == null ? 0L : info.getUid();
    }

    /** 登录凭证，未登录时为空串 */
    public static String getToken() {
        UserInfo info = getUserInfo();
        // A logged-in user whose token is null also gives an empty string.
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    public static boolean isNewUser() {
        UserInfo info = getUserInfo();
        // Only a flag equal to exactly 1 counts. With no user the result is false.
        return info != null && info.getIsNewUser() == 1;
    }
}
