/*
 * Every public method funnels into record, which keeps one string per call: the method's name
 * followed by the simple class name of each argument, so argument values themselves are not
 * stored. The list works as a first-in, first-out buffer guarded by synchronizing on the list, and
 * the static bindTab also records through the same single object.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 页面点击与浏览的统计（埋点）。统计服务在这里不可用：事件只记在内存里（最近 200 条），
 * 不上报；INSTANCE、Companion、instance、tracker 是同一个对象。
 */
public final class Analytics {
    /**
     * The four aliases let callers written against any of these names share one object and so one
     * event list.
     */
    public static final Analytics INSTANCE = new Analytics();
    public static final Analytics Companion = INSTANCE;
    public static final Analytics instance = INSTANCE;
    public static final Analytics tracker = INSTANCE;
    private static final int MAX_EVENTS = 200;

    private final List<String> events = new ArrayList<>();

    private Analytics() {
    }

    /**
     * Example: onTabClick(textView, 3, null) stores "onTabClick TextView Integer null"; a call
     * with no arguments stores just the name.
     */
    private void record(String name, Object... targets) {
        StringBuilder sb = new StringBuilder(name);
        for (Object t : targets) {
            sb.append(' ').append(t == null ? "null" : t.getClass().getSimpleName());
        }
        // The string is built before locking, so only the size check and insertion are serialized
        // on the list.
        synchronized (events) {
            // At 200 entries the oldest, at index 0, is dropped before the add, so the size stays
            // at most 200; ArrayList.remove(0) shifts the other 199 entries down.
            if (events.size() >= MAX_EVENTS) {
                events.remove(0);
            }
            events.add(sb.toString());
        }
    }

    /**
     * Each public method below records its own name and the classes of its arguments, and returns
     * nothing.
     */
    public void attach(Object... targets) {
        record("attach", targets);
    }

    public void attachTabLayout(Object... targets) {
        record("attachTabLayout", targets);
    }

    public void bind(Object... targets) {
        record("bind", targets);
    }

    public void bindTabLayout(Object... targets) {
        record("bindTabLayout", targets);
    }

    public void bindViews(Object... targets) {
        record("bindViews", targets);
    }

    public void onClickEvent(Object... targets) {
        record("onClickEvent", targets);
    }

    public void onConfirmClick(Object... targets) {
        record("onConfirmClick", targets);
    }

    public void onRechargeClick(Object... targets) {
        record("onRechargeClick", targets);
    }

    public void onTabClick(Object... targets) {
        record("onTabClick", targets);
    }

    public void onTabSelected(Object... targets) {
        record("onTabSelected", targets);
    }

    public void onTabSwitch(Object... targets) {
        record("onTabSwitch", targets);
    }

    public void onUserClick(Object... targets) {
        record("onUserClick", targets);
    }

    public void onViewClick(Object... targets) {
        record("onViewClick", targets);
    }

    public void recordClick(Object... targets) {
        record("recordClick", targets);
    }

    public void recordFocusClick(Object... targets) {
        record("recordFocusClick", targets);
    }

    public void register(Object... targets) {
        record("register", targets);
    }

    public void registerViews(Object... targets) {
        record("registerViews", targets);
    }

    public void report(Object... targets) {
        record("report", targets);
    }

    public void reportClick(Object... targets) {
        record("reportClick", targets);
    }

    public void reportSettingChange(Object... targets) {
        record("reportSettingChange", targets);
    }

    public void reportTabLayout(Object... targets) {
        record("reportTabLayout", targets);
    }

    public void reset(Object... targets) {
        record("reset", targets);
    }

    public void track(Object... targets) {
        record("track", targets);
    }

    public void trackClick(Object... targets) {
        record("trackClick", targets);
    }

    public void trackEvent(Object... targets) {
        record("trackEvent", targets);
    }

    public void trackFilterClick(Object... targets) {
        record("trackFilterClick", targets);
    }

    public void trackFollowClick(Object... targets) {
        record("trackFollowClick", targets);
    }

    public void trackTabSwitch(Object... targets) {
        record("trackTabSwitch", targets);
    }

    public void trackTabs(Object... targets) {
        record("trackTabs", targets);
    }

    public void trackView(Object... targets) {
        record("trackView", targets);
    }

    /**
     * The only static recorder; it goes through INSTANCE, so its events land in the same list as
     * the instance methods'.
     */
    public static void bindTab(Object... targets) {
        INSTANCE.record("bindTab", targets);
    }

}
