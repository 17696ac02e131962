/*
 * Score breakdown of one match by stage, deserialized by field name. Period1–Period7 use the
 * per-period item type, and the remaining fields use the score item type.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

/**
 * 一场比赛各阶段的比分。JSON 键即字段名（Period1…Period7、Overtime、Current、Penalties、Normaltime）。
 * ot/pt：加时、点球阶段进行中的比分。
 */
public class MatchScheduleTodayPeriodBean implements Serializable {
    public MatchScheduleTodayPeriodItemBean Period1;
    public MatchScheduleTodayPeriodItemBean Period2;
    public MatchScheduleTodayPeriodItemBean Period3;
    public MatchScheduleTodayPeriodItemBean Period4;
    public MatchScheduleTodayPeriodItemBean Period5;
    public MatchScheduleTodayPeriodItemBean Period6;
    public MatchScheduleTodayPeriodItemBean Period7;
    public MatchScheduleTodayPeriodItemScoreBean Overtime;
    public MatchScheduleTodayPeriodItemScoreBean Current;
    public MatchScheduleTodayPeriodItemScoreBean ot;
    public MatchScheduleTodayPeriodItemScoreBean Penalties;
    public MatchScheduleTodayPeriodItemScoreBean Normaltime;
    /**
     * pt is not a constructor parameter and stays null unless it is assigned directly.
     */
    public MatchScheduleTodayPeriodItemScoreBean pt;

    public MatchScheduleTodayPeriodBean() {
    }

    /**
     * Takes twelve values in field order from Period1 to Normaltime and skips pt.
     */
    public MatchScheduleTodayPeriodBean(MatchScheduleTodayPeriodItemBean period1, MatchScheduleTodayPeriodItemBean period2,
                                        MatchScheduleTodayPeriodItemBean period3, MatchScheduleTodayPeriodItemBean period4,
                                        MatchScheduleTodayPeriodItemBean period5, MatchScheduleTodayPeriodItemBean period6,
                                        MatchScheduleTodayPeriodItemBean period7, MatchScheduleTodayPeriodItemScoreBean overtime,
                                        MatchScheduleTodayPeriodItemScoreBean current, MatchScheduleTodayPeriodItemScoreBean ot,
                                        MatchScheduleTodayPeriodItemScoreBean penalties,
                                        MatchScheduleTodayPeriodItemScoreBean normaltime) {
        // The capitalised fields are assigned without this. because their parameters are lower
        // case; ot needs this. because the parameter and the field share its name.
        Period1 = period1;
        Period2 = period2;
        Period3 = period3;
        Period4 = period4;
        Period5 = period5;
        Period6 = period6;
        Period7 = period7;
        Overtime = overtime;
        Current = current;
        this.ot = ot;
        Penalties = penalties;
        Normaltime = normaltime;
    }

    /**
     * Only Current has a getter; the other stages are read through their public fields, and each
     * may be null.
     */
    public MatchScheduleTodayPeriodItemScoreBean getCurrent() {
        return Current;
    }
}
