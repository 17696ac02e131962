/*
 * Opens the screen that a banner or link points to. routeBanner and routeWithoutTitle both feed
 * navigate, which picks a target by its relateType string code and passes link to it as the id,
 * user id, URL or live parameter. Most targets open through ARouter paths, while web links go to
 * WebActivity or to an external opener. Code 10 first checks whether any app handles a custom
 * scheme. routeBanner also keeps the last routed banner in a static field.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.information.data.MaterialDetailParams;
import com.yb.ballworld.launcher.entity.LiveParams;

import java.util.List;

public class BannerRouter {

    /**
     * Last banner given to routeBanner; it is set before navigating and is not cleared anywhere
     * here.
     */
    private static CommonBannerInfo currentBanner;

    public static void routeBanner(Activity activity, CommonBannerInfo canRedirectEntity) {
        if (canRedirectEntity == null) {
            return;
        }
        // A banner with relateType 9 and transit 3 is rewritten in place to relateType 5 and
        // redirectType 1, so navigate opens its link in WebActivity instead of a topic page; the
        // caller's entity keeps the change.
        if("9".equals(canRedirectEntity.getRelateType()) && "3".equals(canRedirectEntity.getTransit())){
            canRedirectEntity.setRelateType("5");
            canRedirectEntity.setRedirectType("1");
        }
        currentBanner = canRedirectEntity;
        navigate(activity, canRedirectEntity.getRelateType(), canRedirectEntity.getRedirectType(),
                canRedirectEntity.getLink(), canRedirectEntity.getSportType(), canRedirectEntity.getMediaType(),
                canRedirectEntity.getTitle());
    }

    public static void routeWithoutTitle(Activity activity, String relateType, String redirectType, String link, String sportType, String mediaType) {
        // Passes an empty title, so a relateType 5 page opens in WebActivity with an empty title.
        navigate(activity, relateType, redirectType, link, sportType, mediaType, "");
    }

    public static void navigate(Activity activity, String relateType, String redirectType, String link, String sportType, String mediaType,String title) {
        // A null or unmatched relateType falls through every branch and nothing opens.
        if ("1".equals(relateType)) {
            //文章
            String activityUrl;
            // mediaType 1 selects InformationDetailActivity; otherwise API levels above 21 get
            // NewsTextDetailActivity and 21 or lower get the Lollipop variant.
            if ("1".equals(mediaType)){
                activityUrl = "/INFORMATION/InformationDetailActivity";
            } else if (Build.VERSION.SDK_INT > 21) {
                activityUrl = "/INFORMATION/NewsTextDetailActivity";
            } else {
                activityUrl = "/INFORMATION/NewsTextDetailActivityLollipop";
            }
            ARouter.getInstance().build(activityUrl)
                    .withString("NEWS_ID", link)
                    .withBoolean("NEWS_TYPE", true)
                    .withString("IS_REVIEW", "2")
                    .navigation();
        } else if ("2".equals(relateType)) {
            // User pages open only while SportsSwitchGate reports this switch enabled; otherwise
            // the call returns without navigating.
            if(!SportsSwitchGate.isSwitchX1Enabled()){
                return;
            }
            //用户
            ARouter.getInstance().build("/USER/PersonalHomepageActivity")
                    .withString("userId", link)
                    .withInt("type", 3)
                    .navigation();
        } else if ("3".equals(relateType)) {
            //赛事
            if (!TextUtils.isEmpty(sportType)) {
                // link and sportType are parsed as ints for the match id and the sport, and an
                // empty sportType skips navigation.
                MatchRouter.openMatchPage(activity, ParseUtils.parseInt(link), ParseUtils.parseInt(sportType), "有料");
            }
        } else if ("4".equals(relateType)) {
            MaterialDetailParams params = new MaterialDetailParams();
            params.setId(link);
            ARouter.getInstance().build("/INFORMATION/MaterialDetailActivity")
                    .withSerializable("params", params)
                    .navigation();
        } else if ("5".equals(relateType)) {
            // Any redirectType other than 2, null included, opens the link in WebActivity; 2 hands
            // it to ResUtils.openExternalLink.
            if(!"2".equals(redirectType)){
                WebActivity.start(activity, link, TextUtils.isEmpty(title) ? "" : title,true,  1, "关闭");
            } else {
                ResUtils.openExternalLink(link);
            }
        } else if ("8".equals(relateType)) {
            //直播
            if(!TextUtils.isEmpty(link))
            {
                LiveNavigator.openLive(activity, new LiveParams(link));
            }
        } else if ("7".equals(relateType)) {
            // A logged-out user is sent to login, and the mission page does not open afterwards.
            if(!UserSession.isLogin())
            {
                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity);
                return;
            }
            //任务
            ARouter.getInstance().build("/BASE/MissionDetailsActivity")
                    .withString("mediatype", mediaType)
                    .withBoolean("isShowQRCode",true)
                    .navigation(activity);
        } else if ("9".equals(relateType)) {
            //专题
            if(TextUtils.isEmpty(link)){
                return;
            }
            ARouter.getInstance().build("/INFORMATION/TopicDetailActivity")
                    .withString("topic_id", link)
                    .withBoolean("isToFirst", true)
                    .navigation();
        }  else if ("10".equals(relateType)) {
            // The fixed scheme URI is what launches; link is used only as the fallback when no
            // activity resolves it.
            Uri uri = Uri.parse("exampleapp://auth_activity");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            //有可处理该 scheme 的应用时直接打开，否则打开链接
            if (canHandleIntent(intent, activity)) {
                activity.startActivity(intent);
            } else {
                ResUtils.openExternalLink(link);
            }
        }
    }

    private static boolean canHandleIntent(Intent intent, Activity activity) {
        // Flags 0 queries every activity matching the intent, and a non-empty list counts as
        // handleable.
        List<ResolveInfo> resolveInfoList = activity.getPackageManager().queryIntentActivities(intent, 0);
        if (!resolveInfoList.isEmpty()) {
            return true;
        }
        return false;
    }
}
