/*
 * Plain holder with public fields for one match: its id, its period bean and a stats item kept in
 * the field named penalty.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;

/**
 * 一场比赛的各阶段比分与技术统计
 */
public class MatchPeriodAndStatsBean {
    public int matchId;
    public MatchScheduleTodayPeriodBean period;
    public MatchScheduleTodayStatsResponseItemBean penalty;
}
