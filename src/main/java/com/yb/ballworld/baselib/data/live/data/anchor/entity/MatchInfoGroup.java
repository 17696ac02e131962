/*
 * Pairs a list of MatchInfo entries with a startTime string, each set through a plain setter that
 * stores the given reference as is.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 主播赛程：按日期展开的比赛，没有比赛时给出下次开播时间。
 */
public class MatchInfoGroup implements Serializable {
    private List<MatchInfo> matchInfos;
    /**
     * Kept as text; no parsing or format check happens here.
     */
    private String startTime;

    public void setMatchInfos(List<MatchInfo> matchInfos) {
        this.matchInfos = matchInfos;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
