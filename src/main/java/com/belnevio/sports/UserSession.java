/*
 * Static store for the signed-in user. The UserInfo is kept in memory and saved as Gson JSON under
 * SP_COMMON_USER_INFO through PrefsUtils, the token lives in TokenStore, and other fields sit in
 * PreferenceUtils keys. Login state is just whether getUserInfo finds a user, so saveUserInfo logs
 * in and logout clears the cache, the stored keys and the token. getUserInfo restores the cache
 * from prefs on first use.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.yb.ballworld.baselib.data.UserAnchor;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.UserWealth;

public class UserSession {
    /**
     * Only this getter and setter touch the flag.
     */
    private static boolean ready;

    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean ready) {
        UserSession.ready = ready;
    }

    public static void setInviteUrl(String inviteUrl) {
        // An empty value removes the key instead of storing an empty string.
        if (TextUtils.isEmpty(inviteUrl)) {
            PreferenceUtils.remove("SP_COMMON_INVITE_URL");
        } else {
            PreferenceUtils.putString("SP_COMMON_INVITE_URL", inviteUrl);
        }
    }

    public static String getInviteUrl() {
        return PreferenceUtils.getString("SP_COMMON_INVITE_URL");
    }

    public static String getToken() {
        // Returns "" while logged out even if TokenStore still holds a token.
        return isLogin() ? TokenStore.getInstance().getToken() : "";
    } // 用户鉴权凭证

    public static void setToken(String token) {

        if (TextUtils.isEmpty(token)) {
        } else {
        }
        // Stores the value as given, an empty token included.
        TokenStore.getInstance().setToken(token);
    } // 用户鉴权凭证

    public static String getTicket() {
        return PreferenceUtils.getString("SP_COMMON_TICKET");
    }

    public static void setTicket(String ticket) {
        if (TextUtils.isEmpty(ticket)) {
            PreferenceUtils.remove("SP_COMMON_TICKET");
        } else {
            PreferenceUtils.putString("SP_COMMON_TICKET", ticket);
        }
    }

    public static long getUid2() {
        // Reads the cached field and not getUserInfo, so it gives 0 until a save or a getUserInfo
        // call has filled the cache, even if prefs hold a user.
        UserInfo userInfo = cachedUserInfo;
        return (userInfo != null && userInfo.getUid() != null) ? userInfo.getUid() : 0;
    }

    /** 当前用户 id（同 getUid2；未登录为 0） */
    public static long getUid() {
        return getUid2();
    }

    public static boolean isLogin() { //返回true表示当前登录中，否则为已登出
        UserInfo userInfo = getUserInfo();
        return userInfo != null;
    }

    public static boolean isNewUser() {
        UserInfo userInfo = getUserInfo();
        // Counts as new only when the flag equals 1; no user means false.
        return userInfo != null && 1 == userInfo.getIsNewUser();
    }

    public static String getUserIdString() {//返回String形式的userId
        String userId = null;
        if (UserSession.getUserInfo() != null) {
            // With a user this string is never empty, so the guest id is returned only when no
            // user info exists.
            userId = "" + UserSession.getUserInfo().getUid();
        }

        return TextUtils.isEmpty(userId) ? GuestIdProvider.getGuestId() : userId;
    }

    public static void saveUserInfo(UserInfo userInfo) {
        // Null is ignored and the current session stays as it was.
        if (userInfo == null) {
            return;
        }
        // Cached first so isLogin is true at once.
        UserSession.cachedUserInfo = userInfo;
        PrefsUtils.putString("SP_COMMON_USER_INFO", new Gson().toJson(userInfo));
        // A null uid is saved as 0.
        PreferenceUtils.putLong("SP_COMMON_USER_ID", userInfo.getUid() != null ? userInfo.getUid() : 0L);
        PreferenceUtils.putString("SP_COMMON_USERNAME", userInfo.getUserName());

        // Empty fields are skipped, so the values saved before for them stay in prefs.
        if (!TextUtils.isEmpty(userInfo.getToken())) {
            setToken(userInfo.getToken());
        }
        if (!TextUtils.isEmpty(userInfo.getTicket())) {
            PreferenceUtils.putString("SP_COMMON_TICKET", userInfo.getTicket());
        }
        if (!TextUtils.isEmpty(userInfo.getInviteUrl())) {
            PreferenceUtils.putString("SP_COMMON_INVITE_URL", userInfo.getInviteUrl());
        }
        if (!TextUtils.isEmpty(userInfo.getImg())) {
            PreferenceUtils.putString("SP_COMMON_AVATAR_URL", userInfo.getImg());
        }
        if (!TextUtils.isEmpty(userInfo.getAreaNo())) {
            PreferenceUtils.putString("SP_COMMON_AREA_CODE", userInfo.getAreaNo());
        }
        if (!TextUtils.isEmpty(userInfo.getMobile())) {
            PreferenceUtils.putString("SP_COMMON_PHONE_NUM", userInfo.getMobile());
        }
    }

    private static UserInfo cachedUserInfo;

    @Nullable
    public static UserInfo getUserInfo() {
        // Loads lazily; missing or unparsable JSON leaves the cache null, and the next call tries
        // again.
        if (cachedUserInfo == null) {
            String userInfoRaw = PrefsUtils.getString("SP_COMMON_USER_INFO", "");
            try {
                if (!TextUtils.isEmpty(userInfoRaw)) {
                    cachedUserInfo = new Gson().fromJson(userInfoRaw, UserInfo.class);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cachedUserInfo;
    }

    public static void setPhoneNum(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            PreferenceUtils.remove("SP_COMMON_PHONE_NUM");
        } else {
            PreferenceUtils.putString("SP_COMMON_PHONE_NUM", phoneNum);
        }
    }

    public static String getPhoneNum() {
        return PreferenceUtils.getString("SP_COMMON_PHONE_NUM");
    }

    public static String getAreaCode() {
        String areaCode = PreferenceUtils.getString("SP_COMMON_AREA_CODE");
        // No stored area code gives "86".
        return TextUtils.isEmpty(areaCode) ? "86" : areaCode;
    }

    public static void setUserAnchor(UserAnchor userAnchor) {
        // Null removes the stored anchor rather than saving an empty object.
        if (userAnchor == null) {
            PreferenceUtils.remove("SP_COMMON_USER_ANCHOR");
        } else {
            PreferenceUtils.putObject("SP_COMMON_USER_ANCHOR", userAnchor);
        }
    }

    public static UserAnchor getUserAnchor() {
        return PreferenceUtils.getObject("SP_COMMON_USER_ANCHOR", UserAnchor.class);
    }

    public static void setUserWealth(UserWealth userWealth) {
        if (userWealth == null) {
            PreferenceUtils.remove("SP_COMMON_USER_WEALTH");
        } else {
            PreferenceUtils.putObject("SP_COMMON_USER_WEALTH", userWealth);
        }
    }

    public static UserWealth getUserWealth() {
        return PreferenceUtils.getObject("SP_COMMON_USER_WEALTH", UserWealth.class);
    }

    public static void logout() {
        // Clearing the cache first makes isLogin false and getUid2 return 0.
        cachedUserInfo = null;
        PrefsUtils.remove("SP_COMMON_USER_INFO");
        PreferenceUtils.remove("SP_COMMON_USER_ID");
        PreferenceUtils.remove("SP_COMMON_USERNAME");
        // SP_COMMON_PHONE_NUM and SP_COMMON_USER_ANCHOR are not in this list, so they stay after
        // logout.
        PreferenceUtils.remove("SP_COMMON_TOKEN");
        PreferenceUtils.remove("SP_COMMON_TICKET");
        PreferenceUtils.remove("SP_COMMON_INVITE_URL");
        PreferenceUtils.remove("SP_COMMON_AVATAR_URL");
        PreferenceUtils.remove("SP_COMMON_USER_WEALTH");
        PreferenceUtils.remove("SP_COMMON_AREA_CODE");
        PreferenceUtils.remove("SP_ShowRecharge");
        // Resetting TokenStore to "" drops the token it holds along with the key removed above.
        TokenStore.getInstance().setToken("");
    }
}
