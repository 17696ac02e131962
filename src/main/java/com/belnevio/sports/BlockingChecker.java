/*
 * Decides whether content is blocked, using the static userResources that other code must set
 * first. While it is null, nothing is blocked. A device or IP block applies to every league;
 * otherwise the league ID is looked up among the blocked IDs.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.yb.ballworld.baselib.data.live.data.entity.UserResources;

public class BlockingChecker {

    public static UserResources userResources;

    public static boolean isBlocked(String leagueId) {
        if (null == userResources) {
            return false;
        }
        //用户是否被当前设备ID封禁
        if (userResources.isBlockingByDeviceId()) {
            return true;
        }
        //IP是否被封禁
        if (userResources.isBlockingByIp()) {
            return true;
        }
        //是否针对赛事进行封禁
        if (!TextUtils.isEmpty(leagueId)) {
            int[] blockingLeagueIds = userResources.getBlockingLeagueIds();
            if (blockingLeagueIds != null) {
                for (int blockingLeagueId : blockingLeagueIds) {
                    // The check compares text, so leagueId "12" matches blocked ID 12, but "012"
                    // or " 12" do not.
                    if (leagueId.equals(String.valueOf(blockingLeagueId))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
