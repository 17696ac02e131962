/*
 * Stand-in for ExoPlayer (not served): the analytics callbacks; the copies pass its EventTime.
 */
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    /** 事件发生时的播放位置等（这里只作类型） */
    final class EventTime {
    }
}
