/*
 * Builds per-sport lists of followed matches for the current identity, which is the stored user id
 * when logged in or the device id otherwise. Each call queries FollowedMatchManager anew and wraps
 * each id in a MatchItem with the requested type. The three extra getters return the same result
 * as getMatchList.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地关注的比赛（按运动类型）：比分弹窗、推送过滤据此判断一场比赛是否被关注。
 * 登录时按用户 id，未登录时按设备 id 从 FollowedMatchManager 读。
 */
public class MatchCacheManager {
    /**
     * Lazily created singleton, using volatile with double-checked locking.
     */
    private static volatile MatchCacheManager instance;

    public static MatchCacheManager getInstance() {
        if (instance == null) {
            synchronized (MatchCacheManager.class) {
                if (instance == null) {
                    instance = new MatchCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * 某运动类型下关注的比赛；读不到时为空列表
     */
    public List<MatchItem> getMatchList(int type) {
        List<MatchItem> items = new ArrayList<>();
        String userId = "";
        String deviceId = "";
        UserInfo userInfo = UserSession.getUserInfo();
        // Only one of userId and deviceId is filled; the other stays an empty string.
        if (userInfo != null) {
            userId = BaseApiRepository.loadUserId();
        } else {
            deviceId = BaseApiRepository.getDeviceId();
        }
        List<String> ids = FollowedMatchManager.getFollowedMatchIds(userId, deviceId, type);
        // A null id list gives an empty list, so callers never receive null.
        if (ids != null) {
            for (String id : ids) {
                items.add(new MatchItem(id, type));
            }
        }
        return items;
    }

    public List<MatchItem> getMatches(int type) {
        return getMatchList(type);
    }

    public List<MatchItem> getMatchesByType(int type) {
        return getMatchList(type);
    }

    public List<MatchItem> getAttentionMatches(int type) {
        return getMatchList(type);
    }
}
