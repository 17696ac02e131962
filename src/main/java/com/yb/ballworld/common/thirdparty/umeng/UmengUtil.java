/*
 * Wraps the analytics SDK's UMConfigure and MobclickAgent calls. preInit and init both choose the
 * app key and channel from the environment flags, checked in the same order: test, beta, release,
 * then a dev fallback. init also runs SdkInitializer, turns on SDK logging in debug builds and
 * switches page collection to automatic. The event helpers build a map of string fields, add the
 * signed-in user's id when there is one, and send it under eventClick or eventPage. loginEvent and
 * loginOutEvent bind or release the user profile.
 */
package com.yb.ballworld.common.thirdparty.umeng;

import android.content.Context;
import android.text.TextUtils;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SdkInitializer;
import com.belnevio.sports.UserSession;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.yb.ballworld.baselib.data.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class UmengUtil {
    public static final String appKey_dev = "YOUR_UMENG_APPKEY_DEV";
    public static final String appKey_pls = "YOUR_UMENG_APPKEY_RELEASE";
    public static final String pushSecret = "";
    private static final String UMENG        = "eventClick";
    private static final String PAGE_UMENG        = "eventPage";

    public static void init() {
        SdkInitializer.init(AppContext.getContext());
        String channel = ResUtils.getChannel();
        // Test and beta reuse the dev key with a fixed channel label. Only release uses the
        // release key with the real channel, and anything else falls back to the dev key labelled
        // dev. If more than one flag is true, the first match wins.
        if(EnvConfig.isTest()) {
            UMConfigure.init(AppContext.getContext(), appKey_dev, "test", UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
        } else if (EnvConfig.isBeta()) {
            UMConfigure.init(AppContext.getContext(), appKey_dev, "beta", UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
        } else {
            if(EnvConfig.isRelease()) {
                UMConfigure.init(AppContext.getContext(), appKey_pls, channel, UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
            } else {
                UMConfigure.init(AppContext.getContext(), appKey_dev, "dev", UMConfigure.DEVICE_TYPE_PHONE, pushSecret);
            }
        }
        setLogEnabled(EnvConfig.isDebug());

        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);



    }

    /**
     * Mirrors init's key and channel choice but only calls UMConfigure.preInit; here the channel
     * is looked up only for release.
     */
    public static void preInit() {
        if(EnvConfig.isTest()) {
            UMConfigure.preInit(AppContext.getContext(), appKey_dev, "test");
        } else if (EnvConfig.isBeta()) {
            UMConfigure.preInit(AppContext.getContext(), appKey_dev, "beta");
        } else {
            if(EnvConfig.isRelease()) {
                String channel = ResUtils.getChannel();
                UMConfigure.preInit(AppContext.getContext(), appKey_pls, channel);
            } else {
                UMConfigure.preInit(AppContext.getContext(), appKey_dev, "dev");
            }
        }
    }

    public static void setEncryptEnabled(boolean encryptEnabled) {
        UMConfigure.setEncryptEnabled(encryptEnabled);
    }

    public static void setLogEnabled(boolean logEnabled) {
        //打开调试模式
        UMConfigure.setLogEnabled(logEnabled);
    }

    public static void setProcessEvent(boolean processEvent) {
        UMConfigure.setProcessEvent(processEvent);
    }

    public static void clickEvent(Context context, String pageId, String matchId,
                                  int sportType, String clickfunc_id, String clickfunc_name) {
        HashMap<String, Object> map = new HashMap<String, Object>();

        // Only one location field is sent: a page id wins over a match id, and either is skipped
        // when empty or "0". E.g. pageId "0", matchId "123", sportType 1 gives match_id
        // "123,sportType:1".
        if(!TextUtils.isEmpty(pageId) && !pageId.equals("0")) {
            map.put("pg_id", pageId);
        } else if(!TextUtils.isEmpty(matchId) && !matchId.equals("0")){
            map.put("match_id", matchId+",sportType:"+sportType);
        }
        map.put("clickfunc_id", clickfunc_id);
        map.put("clickfunc_name", clickfunc_name);

        UserInfo info = UserSession.getUserInfo();
        if (null != info) {
            map.put("user_uid", "用户id:" + info.getUid());
        }

        MobclickAgent.onEventObject(context, UMENG, map);
    }

    public static void clickEvent1(Context context, String clickfunc_id, String clickfunc_name, String msg, int code) {
        HashMap<String, Object> map = new HashMap<String, Object>();

        map.put("clickfunc_id", clickfunc_id);
        map.put("clickfunc_name", clickfunc_name);
        // Combines message and code; e.g. msg "timeout" with code 500 gives status "timeout:500".
        map.put("status", msg+":"+code);
        map.put("msg", msg);
        UserInfo info = UserSession.getUserInfo();
        if (null != info) {
            map.put("user_uid", "用户id:" + info.getUid());
        }
        MobclickAgent.onEventObject(context, UMENG, map);
    }

    public static void pageEvent(Context context, String pageId, int sportType, String pageName) {
        // Pages without a real id are dropped unless the page is login. pageName must be non-null,
        // because equals is called on it.
        if(TextUtils.isEmpty(pageId) || pageId.equals("0")) {
            if(!pageName.equals("login")) {
                return;
            }
        }

        HashMap<String, Object> map = new HashMap<String, Object>();
        String name = "";
        String pg_id = "";

        // 添加用户id跳转埋点区分
        UserInfo info = UserSession.getUserInfo();
        if (null != info) {
            // An experts page whose id equals the signed-in user's uid is not reported.
            if(pageName.equals("experts") && pageId.equals(info.getUid().toString())) {
                return;
            }
            if (!TextUtils.isEmpty(info.getUid().toString()) && 0 != info.getUid()) {
                map.put("user_uid", "用户id : " + info.getUid());
            }
        }

        // Unknown page names match no case, so name and pg_id stay empty strings and the event is
        // still sent.
        switch (pageName) {
            case "information":
                name = "资讯详情页";
                pg_id = "资讯";
                break;
            case "experts":
                name = "专家详情页";
                pg_id = "专家";
                break;
            case "material":
                name = "有料详情页";
                pg_id = "有料";
                break;
            case "match":
                name = "比赛详情页";
                pg_id = "比赛";
                break;
            case "video":
                name = "视频详情页";
                pg_id = "视频";
                break;
            case "live":
                name = "直播详情页";
                pg_id = "直播";
                break;
            case "login":
                name = "登录详情页";
                pg_id = "登录";
                break;
        }

        map.put("pg_name", name);
        // E.g. pageName "match", pageId "88", sportType 2 gives the match label followed by "id :
        // 88 ,sportType = 2". With sportType -1 the suffix is left off, though the sportType key
        // still reads "sportType:-1".
        String pageid = pg_id + "id :  " + pageId;
        if(sportType != -1) {
            pageid += " ,sportType = "+sportType;
        }
        map.put("pg_id", pageid);
        map.put("sportType", "sportType:"+sportType);
        MobclickAgent.onEventObject(context, PAGE_UMENG, map);
    }

    public static void pageEvent1(Context context, String pageName) {
        HashMap<String, Object> map = new HashMap<String, Object>();

        // 添加用户id跳转埋点区分
        UserInfo info = UserSession.getUserInfo();
        if (null != info) {

            if (!TextUtils.isEmpty(info.getUid().toString()) && 0 != info.getUid()) {
                map.put("user_uid", "用户id : " + info.getUid());
            }
        }

        // Unlike pageEvent, no id check is made and pageName is sent as given.
        map.put("pg_name", pageName);

        MobclickAgent.onEventObject(context, PAGE_UMENG, map);
    }

    public static void loginEvent() {
        UserInfo info = UserSession.getUserInfo();
        if (null != info) {
            Long uid = info.getUid();   //账号ID
            // Sign-in is reported only for a logged-in user with a non-null uid; otherwise nothing
            // is sent.
            if (null != uid) {
                MobclickAgent.onProfileSignIn(String.valueOf(uid));
            }
        }
    }

    public static void loginOutEvent() {
        MobclickAgent.onProfileSignOff();
    }

    public static void registerEvent(Context context) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("platform", "app");
        // The uid is sent as text through String.valueOf, whatever UserSession.getUid returns.
        properties.put("uid", String.valueOf(UserSession.getUid()));
        MobclickAgent.onEventObject(context, "register", properties);
    }
}
