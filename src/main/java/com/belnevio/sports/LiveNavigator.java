/*
 * Builds the live room intent in one place and sends every live entry through it, while match live
 * pages go to MatchRouter and search opens its own screen.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.launcher.entity.MatchLiveParams;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.search.LiveSearchActivity;

/**
 * 打开直播间与直播搜索。直播间的参数（LiveParams）放在 intent 的 "params" 里，flag 原样加到 intent 上。
 */
public class LiveNavigator {
    public static final String KEY_PARAMS = "params";

    /**
     * Precondition: params must not be null, because its flag is read here; openLive checks this
     * before calling.
     */
    public static Intent liveIntent(Context context, LiveParams params) {
        Intent intent = new Intent(context, PCLiveActivity.class);
        intent.putExtra(KEY_PARAMS, params);
        // Zero means no extra flags, so nothing is added.
        if (params.getFlag() != 0) {
            intent.addFlags(params.getFlag());
        }
        // Starting an activity from a non-Activity context, such as the application, needs a new
        // task, otherwise Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /** 进入直播间 */
    public static void openLive(Context context, LiveParams params) {
        if (context == null || params == null) {
            return;
        }
        context.startActivity(liveIntent(context, params));
    }

    /** 进入直播间（从首页的事件、任务等） */
    public static void startLiveDetail(Context context, LiveParams params) {
        openLive(context, params);
    }

    /** 打开一场比赛的直播页（比赛详情的直播标签） */
    public static void startMatchLiveDetail(Context context, MatchLiveParams params) {
        if (context == null || params == null) {
            return;
        }
        // Only the match id and sport type reach MatchRouter, and no other field of the params is
        // used here.
        MatchRouter.openMatchPage(context, params.getMatchId(), params.getSportType());
    }

    /** 直播、主播、比赛、资讯的搜索 */
    public static void openSearch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, LiveSearchActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
