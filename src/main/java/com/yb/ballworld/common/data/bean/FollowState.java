/*
 * Immutable event describing one follow or unfollow of a user id; postFollowChangeEvent wraps the
 * pair in a new FollowState and posts it on the LiveEventBus channel named by
 * KEY_FOLLOW_STATE_CHANGED.
 */
package com.yb.ballworld.common.data.bean;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.Serializable;

/**
 * 关注状态的变化（关注或取关某人），经 LiveEventBus 的 KEY_FOLLOW_STATE_CHANGED 通知各页面。
 */
public class FollowState implements Serializable {
    public static final String KEY_FOLLOW_STATE_CHANGED = "KEY_FOLLOW_STATE_CHANGED";

    private final boolean followed;
    private final String userId;

    public FollowState(boolean followed, String userId) {
        this.followed = followed;
        this.userId = userId;
    }

    public boolean isFollowed() {
        return followed;
    }

    public String getUserId() {
        return userId;
    }

    public static void postFollowChangeEvent(boolean followed, String userId) {
        // Observers must subscribe with the same key and the FollowState type to receive it.
        LiveEventBus.get(KEY_FOLLOW_STATE_CHANGED, FollowState.class).post(new FollowState(followed, userId));
    }
}
