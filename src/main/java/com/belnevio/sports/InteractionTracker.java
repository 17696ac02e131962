/*
 * Singleton that records each call to onInteraction as an "interaction" event through
 * Analytics.INSTANCE.
 */
package com.belnevio.sports;

/**
 * 用户操作（选中状态切换等）的统计：记到统计记录（Analytics）里。
 */
public final class InteractionTracker {
    public static final InteractionTracker INSTANCE = new InteractionTracker();

    private InteractionTracker() {
    }

    public void onInteraction() {
        Analytics.INSTANCE.track("interaction");
    }
}
