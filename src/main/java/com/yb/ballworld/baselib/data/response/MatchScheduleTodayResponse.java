/*
 * Groups a day's schedule into four buckets and keeps a list of match ids. hasData scans the
 * buckets and treats a missing bucket or a missing list like an empty one.
 */
package com.yb.ballworld.baselib.data.response;

import java.io.Serializable;
import java.util.List;

/**
 * 当天赛程：按状态分组的比赛。
 */
public class MatchScheduleTodayResponse implements Serializable {
    public MathScheduleTodayResponseItem going;
    public MathScheduleTodayResponseItem uncoming;
    public MathScheduleTodayResponseItem finished;
    public MathScheduleTodayResponseItem unknown;
    public List<Integer> matchIds;
    private boolean empty;

    public MatchScheduleTodayResponse() {
    }

    /**
     * Sets only the four buckets; matchIds stays null and empty stays false.
     */
    public MatchScheduleTodayResponse(MathScheduleTodayResponseItem going, MathScheduleTodayResponseItem uncoming,
                                      MathScheduleTodayResponseItem finished, MathScheduleTodayResponseItem unknown) {
        this.going = going;
        this.uncoming = uncoming;
        this.finished = finished;
        this.unknown = unknown;
    }

    public MathScheduleTodayResponseItem getGoing() {
        return going;
    }

    public MathScheduleTodayResponseItem getUncoming() {
        return uncoming;
    }

    public MathScheduleTodayResponseItem getFinished() {
        return finished;
    }

    public MathScheduleTodayResponseItem getUnknown() {
        return unknown;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    /** 至少一组有比赛 */
    public boolean hasData() {
        // Stops at the first bucket that has matches. Example: going null, uncoming with an empty
        // list and finished with one match gives true; all four null gives false.
        return hasMatches(going) || hasMatches(uncoming) || hasMatches(finished) || hasMatches(unknown);
    }

    /**
     * A bucket counts only if it and its list exist and the list has at least one element; its
     * count field is not consulted.
     */
    private static boolean hasMatches(MathScheduleTodayResponseItem item) {
        return item != null && item.matches != null && !item.matches.isEmpty();
    }
}
