/*
 * Opens the news module's screens through ARouter routes or the target Activity's own start
 * method, and answers login and self checks from UserSession. Many public methods are aliases that
 * forward to one implementation, so a change to openNewsDetail, openDetail, navigateToNewsDetail,
 * openUserPage, openImagePreview, openVideoPlayer, bindShareClick or playLikeAnimation reaches
 * every alias. Detail pages always receive NEWS_ID and IS_VIDEO, and detailPath picks the route
 * from that same flag. No state is kept; every method is static.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.information.ui.personal.view.InformationPersonalActivityNew;
import com.yb.ballworld.user.ui.account.activity.PhotoListActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯模块的跳转与小工具：资讯详情、评论详情、作者空间、图片浏览、视频播放、比赛详情、登录、收藏，
 * 点赞动效，以及“是否登录 / 是不是自己”的判断。同一跳转在各处有几个名字，都落到同一处。
 */
public final class NewsNavigator {
    /** 资讯详情页，extra：NEWS_ID（资讯 id）、IS_REVIEW（审核状态，2 为通过） */
    public static final String NEWS_DETAIL = "/INFORMATION/NewsTextDetailActivityLollipop";
    /** 视频资讯详情页，extra 同上，另有 CurrentPosition（列表播到的位置） */
    public static final String VIDEO_DETAIL = "/INFORMATION/InformationDetailActivity";
    /** 评论详情页，extra：COMMENT（评论）、NEWS_ID */
    public static final String COMMENT_DETAIL = "/INFORMATION/InforCommentActivity";
    /**
     * Login route, used by toLogin and its two aliases.
     */
    public static final String LOGIN = "/USER/LoginRegisterActivity";
    /**
     * Collection list route; toCollection adds the int extra "type".
     */
    public static final String COLLECTION = "/USER/UserCollectionList";
    private NewsNavigator() {
    }

    // ------------------------------------------------------------------ 登录与当前用户

    public static boolean isLogin() {
        // Logged in means UserSession currently returns user info; no token or expiry is checked
        // here.
        return UserSession.getUserInfo() != null;
    }

    /** uid 是不是当前登录用户 */
    public static boolean isCurrentUser(String uid) {
        UserInfo user = UserSession.getUserInfo();
        // Compared as strings, so uid "42" matches a user whose getUid gives 42 while " 42" does
        // not; a null uid or no login gives false.
        return user != null && uid != null && uid.equals(String.valueOf(user.getUid()));
    }

    public static boolean isSelf(String uid) {
        return isCurrentUser(uid);
    }

    public static void toLogin(Activity activity) {
        // Navigates with no request code, so no result comes back to the activity.
        ARouter.getInstance().build(LOGIN).navigation(activity);
    }

    public static void openLogin(Activity activity) {
        toLogin(activity);
    }

    public static void startLogin(AppCompatActivity activity) {
        toLogin(activity);
    }

    // ------------------------------------------------------------------ 资讯与评论

    /** 打开资讯详情（视频资讯打开视频详情页） */
    public static void openNewsDetail(Context context, String newsId, boolean isVideo) {
        // The same flag picks the route and is also sent as the boolean extra IS_VIDEO.
        ARouter.getInstance().build(detailPath(isVideo)).withString("NEWS_ID", newsId).withBoolean("IS_VIDEO", isVideo).navigation(context);
    }

    public static void openInfoDetail(Context context, String newsId, boolean isVideo) {
        openNewsDetail(context, newsId, isVideo);
    }

    /** 打开自己发布的资讯（reviewStatus 不是 2 时详情页只读） */
    public static void openDetail(Context context, String newsId, boolean isVideo, String reviewStatus) {
        // reviewStatus is passed unchanged as a string under IS_REVIEW.
        ARouter.getInstance().build(detailPath(isVideo)).withString("NEWS_ID", newsId).withBoolean("IS_VIDEO", isVideo)
                .withString("IS_REVIEW", reviewStatus).navigation(context);
    }

    public static void openAuditInfoDetail(Context context, String newsId, boolean isVideo, String reviewStatus) {
        openDetail(context, newsId, isVideo, reviewStatus);
    }

    /**
     * 从列表打开资讯详情并等结果：列表正在播的视频进度一并带过去（CurrentPosition），
     * 详情页返回时带回进度（结果码 Integer.MAX_VALUE）。
     */
    public static void navigateToNewsDetail(Fragment fragment, String newsId, boolean isVideo, long position, int requestCode) {
        // A fragment not attached to a host has no context, and then the call does nothing.
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // An explicit Intent is built instead of using ARouter navigation, so the fragment itself
        // can start it and receive the result in its own onActivityResult.
        Intent intent = detailIntent(context, newsId, isVideo);
        if (intent == null) {
            return;
        }
        // The playback position goes in as a long.
        intent.putExtra("CurrentPosition", position);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void toNewsDetail(Fragment fragment, String newsId, boolean isVideo, long position, int requestCode) {
        navigateToNewsDetail(fragment, newsId, isVideo, position, requestCode);
    }

    private static String detailPath(boolean isVideo) {
        return isVideo ? VIDEO_DETAIL : NEWS_DETAIL;
    }

    private static Intent detailIntent(Context context, String newsId, boolean isVideo) {
        com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(detailPath(isVideo));
        try {
            // Resolves the route to its Activity class; an unregistered path throws, and the
            // returned null makes the caller skip the jump without notice.
            com.alibaba.android.arouter.core.LogisticsCenter.completion(postcard);
        } catch (Exception e) {
            return null;
        }
        // Uses the same extra keys as openNewsDetail, so the detail page reads them alike
        // whichever way it was opened.
        Intent intent = new Intent(context, postcard.getDestination());
        intent.putExtra("NEWS_ID", newsId);
        intent.putExtra("IS_VIDEO", isVideo);
        return intent;
    }

    /** 打开评论详情（评论与它的回复） */
    public static void openCommentDetail(Activity activity, String newsId, Serializable comment) {
        // Request code 1002: the comment page's result returns to this activity's onActivityResult
        // with that code.
        ARouter.getInstance().build(COMMENT_DETAIL).withString("NEWS_ID", newsId).withSerializable("COMMENT", comment)
                .navigation(activity, 1002);
    }

    // ------------------------------------------------------------------ 作者

    public static void openUserPage(Context context, String userId) {
        // A null or empty id opens nothing.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // The third argument is 0 for every caller that goes through here.
        InformationPersonalActivityNew.startActivity(context, userId, 0);
    }

    public static void openUserHome(Context context, String userId) {
        openUserPage(context, userId);
    }

    public static void navigateToUser(Context context, String userId) {
        openUserPage(context, userId);
    }

    public static void toCollection(Context context, int type) {
        ARouter.getInstance().build(COLLECTION).withInt("type", type).navigation(context);
    }

    // ------------------------------------------------------------------ 图片与视频

    /** 图片浏览（分享参数随图片一起给出，浏览页只显示图片） */
    public static void openImagePreview(Context context, List<String> images, int position, String title, String url,
                                        String desc, String shareUrl, String id, String type) {
        // The share fields are dropped here; only the list and position go on, and the same holds
        // for each nine-argument alias below.
        openImagePreview(context, images, position);
    }

    public static void openImagePreview(Context context, List<String> images, int position) {
        // A null context, a null list or an empty list opens nothing, which also keeps the clamp
        // below in range.
        if (context == null || images == null || images.isEmpty()) {
            return;
        }
        // Position is clamped into range: with 3 images, 5 becomes 2 and -1 becomes 0; the list is
        // copied, so later edits to the caller's list don't reach the viewer.
        PhotoListActivity.startActivity(context, new ArrayList<>(images), Math.max(0, Math.min(position, images.size() - 1)));
    }

    public static void openImagePreviewWithShare(Context context, List<String> images, int position, String title, String url,
                                                 String desc, String shareUrl, String id, String type) {
        openImagePreview(context, images, position);
    }

    public static void navigateToImages(Context context, List<String> images, int position, String title, String url,
                                        String desc, String shareUrl, String id, String type) {
        openImagePreview(context, images, position);
    }

    public static void openNewsWithImages(Context context, List<String> images, int position, String title, String url,
                                          String desc, String shareUrl, String id, String type) {
        openImagePreview(context, images, position);
    }

    public static void open(Context context, List<String> images, int position, String title, String url,
                            String desc, String shareUrl, String id, String type) {
        openImagePreview(context, images, position);
    }

    public static void toImagePreview(Activity activity, List<String> images, int position) {
        openImagePreview(activity, images, position);
    }

    /** 播放评论里的视频（网页播放器） */
    public static void openVideoPlayer(Context context, String videoUrl, String title) {
        // A null or empty URL opens nothing.
        if (!TextUtils.isEmpty(videoUrl)) {
            WebActivity.start(context, videoUrl, title, true, 0);
        }
    }

    public static void playVideo(Context context, String videoUrl, String title) {
        openVideoPlayer(context, videoUrl, title);
    }

    /** 小视频：type 2 为竖屏 */
    public static boolean isPortraitType(int type) {
        // Only 2 counts as portrait; every other value is treated as not portrait.
        return type == 2;
    }

    // ------------------------------------------------------------------ 比赛与跳转

    /** 比赛详情页（按运动：1 足球 2 篮球 3 棒球 5 网球，与比分列表同） */
    public static void openMatchDetail(Context context, int matchId, int sportId) {
        // Just forwards to MatchRouter, which handles the sport id.
        MatchRouter.openMatchDetail(context, matchId, sportId);
    }

    /**
     * 滚动消息与推送的跳转：1 资讯，2 网页，3 比赛，4 帖子，5 视频资讯。
     */
    public static void navigate(Context context, int jumpType, String jumpId, String jumpUrl, int jumpIdInt, int sportId) {
        // Each case reads different arguments: 1 and 5 use jumpId, 3 uses jumpIdInt with sportId,
        // 2 uses jumpUrl, and 4 uses jumpId as the topic id.
        switch (jumpType) {
            case 1:
                openNewsDetail(context, jumpId, false);
                break;
            case 2:
                if (!TextUtils.isEmpty(jumpUrl)) {
                    // The web page opens with an empty title.
                    WebActivity.start(context, jumpUrl, "", true, 0);
                }
                break;
            case 3:
                openMatchDetail(context, jumpIdInt, sportId);
                break;
            case 4:
                ARouter.getInstance().build("/INFORMATION/TopicDetailActivity").withString("topic_id", jumpId).navigation(context);
                break;
            case 5:
                openNewsDetail(context, jumpId, true);
                break;
            // Unknown types, including 0, do nothing.
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ 分享

    public static void showSharePanel(View view, AppCompatActivity activity, ShareContent content) {
        ShareLauncher.showInfoShareDialog(activity, content);
    }

    /** 点 view 时分享资讯 */
    public static void bindShareClick(View view, Context context, ShareContent content) {
        if (view == null) {
            return;
        }
        // The context is checked when the click happens: a non-Activity context makes the click do
        // nothing, and this listener replaces any earlier one on the view.
        view.setOnClickListener(v -> {
            if (context instanceof Activity) {
                ShareLauncher.showInfoShareDialog((Activity) context, content);
            }
        });
    }

    public static void setShareClick(View view, Context context, ShareContent content) {
        bindShareClick(view, context, content);
    }

    // ------------------------------------------------------------------ 点赞动效

    /** 点赞图标先放大再回到原样 */
    public static void playLikeAnimation(Context context, View view) {
        if (view == null) {
            return;
        }
        // Scales both axes from 1 to 1.4 around the view's centre.
        ScaleAnimation scale = new ScaleAnimation(1f, 1.4f, 1f, 1.4f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(150);
        // One reverse repeat: 150 ms up and 150 ms back, about 300 ms in all, ending at the
        // original size.
        scale.setRepeatCount(1);
        scale.setRepeatMode(ScaleAnimation.REVERSE);
        view.startAnimation(scale);
    }

    public static void startLikeAnimation(Context context, View view) {
        playLikeAnimation(context, view);
    }

    public static void startPraiseAnim(Context context, View view) {
        playLikeAnimation(context, view);
    }
}
