/*
 * Carries the hot-match ids and rows; both lists start empty rather than null.
 */
package com.yb.ballworld.baselib.data.response;

import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.data.HotMatchScoreBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 热门比赛列表。
 */
public class HotMatchResponse implements Serializable {
    public List<Integer> matchIds = new ArrayList<>();
    public List<HotMatchScoreBean> matches = new ArrayList<>();

    /** 一场比赛包成热门列表的一行，运动类型取自比赛 */
    public HotMatchScoreBean buildHotMatchScoreBean(MatchScheduleListItemBean match) {
        // Only builds the row and does not add it to matches, so the caller adds it to the list
        // itself; match must not be null.
        return new HotMatchScoreBean(match, match.sportType);
    }
}
