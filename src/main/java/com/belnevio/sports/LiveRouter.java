/*
 * Only delegates to LiveNavigator.openLive, so its null checks and intent flags apply here too;
 * the class cannot be instantiated.
 */
package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.launcher.entity.LiveParams;

/**
 * 从比赛、横幅、个人主页进入直播间：与 LiveNavigator.openLive 是同一个操作（参数放在 intent 的 "params"）。
 */
public final class LiveRouter {
    private LiveRouter() {
    }

    public static void openLiveRoom(Context context, LiveParams params) {
        LiveNavigator.openLive(context, params);
    }
}
