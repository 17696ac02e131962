/*
 * Starts the live room for a result, so the answer comes back to this fragment's onActivityResult
 * under the params' request code.
 */
package com.belnevio.sports;

import androidx.fragment.app.Fragment;

import com.yb.ballworld.launcher.entity.LiveParams;

/**
 * 从列表页进入直播间并等待返回（requestCode 取自参数），返回时列表页可据停留时长决定是否刷新。
 */
public class LiveLauncher {

    public static void launch(Fragment fragment, LiveParams params) {
        // A detached fragment has no context, so in that case, or without params, nothing starts.
        if (fragment == null || fragment.getContext() == null || params == null) {
            return;
        }
        fragment.startActivityForResult(LiveNavigator.liveIntent(fragment.getContext(), params), params.getRequestCode());
    }
}
