/*
 * Holds one bucket of schedule rows together with their ids and a count.
 */
package com.yb.ballworld.baselib.data.response;

import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 赛程中的一组比赛（进行中、未开始、已完赛或未知），matchIds 与 matches 一一对应。
 */
public class MathScheduleTodayResponseItem implements Serializable {
    /**
     * Stored on its own, not computed from matches.size(), so it can differ from the list length;
     * setCount changes only this number.
     */
    public int count;
    public List<MatchScheduleListItemBean> matches;
    public List<Integer> matchIds;

    public MathScheduleTodayResponseItem() {
    }

    /**
     * Keeps the given list references as they are, so later changes to those lists show through
     * this object.
     */
    public MathScheduleTodayResponseItem(int count, List<MatchScheduleListItemBean> matches, List<Integer> matchIds) {
        this.count = count;
        this.matches = matches;
        this.matchIds = matchIds;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<MatchScheduleListItemBean> getMatches() {
        return matches;
    }

    public List<Integer> getMatchIds() {
        return matchIds;
    }
}
