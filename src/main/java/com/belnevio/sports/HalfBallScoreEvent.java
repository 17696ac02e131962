/*
 * Gson-mapped score data for a match: up to six period scores, two halves, overtime, the current
 * score and a period count, together with the match id and update time inherited from
 * BaseMatchStatus. The getters return the parsed objects as they are, with null where a key was
 * absent. getTotal is the one computed value: it adds period and overtime scores per side.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;

/**
 * 篮球各节（半场）比分：推送与对比接口共用。
 */
public class HalfBallScoreEvent extends BaseMatchStatus {
    /**
     * JSON keys are capitalized (Period1 to Period6, FirstHalf and so on); any missing key leaves
     * its field null.
     */
    @SerializedName("Period1")
    private MatchScheduleTodayPeriodItemBean period1;
    @SerializedName("Period2")
    private MatchScheduleTodayPeriodItemBean period2;
    @SerializedName("Period3")
    private MatchScheduleTodayPeriodItemBean period3;
    @SerializedName("Period4")
    private MatchScheduleTodayPeriodItemBean period4;
    @SerializedName("Period5")
    private MatchScheduleTodayPeriodItemBean period5;
    @SerializedName("Period6")
    private MatchScheduleTodayPeriodItemBean period6;
    @SerializedName("FirstHalf")
    private MatchScheduleTodayPeriodItemBean firstHalf;
    @SerializedName("SecondHalf")
    private MatchScheduleTodayPeriodItemBean secondHalf;
    /**
     * Overtime and Current use the score bean type, not the period item type the other fields use.
     */
    @SerializedName("Overtime")
    private MatchScheduleTodayPeriodItemScoreBean overtime;
    @SerializedName("Current")
    private MatchScheduleTodayPeriodItemScoreBean current;
    /**
     * 节数：4 为四节制，2 为上下半场
     */
    @SerializedName("periodCount")
    private int periodCount;

    public MatchScheduleTodayPeriodItemBean getPeriod1() {
        return period1;
    }

    public MatchScheduleTodayPeriodItemBean getPeriod2() {
        return period2;
    }

    public MatchScheduleTodayPeriodItemBean getPeriod3() {
        return period3;
    }

    public MatchScheduleTodayPeriodItemBean getPeriod4() {
        return period4;
    }

    public MatchScheduleTodayPeriodItemBean getPeriod5() {
        return period5;
    }

    public MatchScheduleTodayPeriodItemBean getPeriod6() {
        return period6;
    }

    /**
     * getFirstPeriod through getFourthPeriod are alternate names for getPeriod1 through getPeriod4
     * and return the same objects.
     */
    public MatchScheduleTodayPeriodItemBean getFirstPeriod() {
        return period1;
    }

    public MatchScheduleTodayPeriodItemBean getSecondPeriod() {
        return period2;
    }

    public MatchScheduleTodayPeriodItemBean getThirdPeriod() {
        return period3;
    }

    public MatchScheduleTodayPeriodItemBean getFourthPeriod() {
        return period4;
    }

    public MatchScheduleTodayPeriodItemBean getFirstHalf() {
        return firstHalf;
    }

    public MatchScheduleTodayPeriodItemBean getSecondHalf() {
        return secondHalf;
    }

    public MatchScheduleTodayPeriodItemScoreBean getOvertime() {
        return overtime;
    }

    public MatchScheduleTodayPeriodItemScoreBean getCurrent() {
        return current;
    }

    /** 全场比分：各节（含加时）相加；一节都没有时为 null */
    public MatchScheduleTodayPeriodItemScoreBean getTotal() {
        // h collects team1 points and g team2 points.
        int h = 0;
        int g = 0;
        boolean any = false;
        // Halves and current are not added, so halves never double-count with periods. Example:
        // periods 20–18 and 25–22, others null, overtime 10–8 gives 55–48.
        for (MatchScheduleTodayPeriodItemBean p : new MatchScheduleTodayPeriodItemBean[]{period1, period2, period3, period4, period5, period6}) {
            if (p != null) {
                h += p.getTeam1();
                g += p.getTeam2();
                any = true;
            }
        }
        if (overtime != null) {
            h += overtime.getTeam1();
            g += overtime.getTeam2();
            any = true;
        }
        // any separates "no data" (null) from a genuine 0–0 total.
        return any ? new MatchScheduleTodayPeriodItemScoreBean(h, g) : null;
    }

    /**
     * 0 when the key is absent from the JSON, since the int field keeps its default.
     */
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public String toString() {
        // Prints only some fields; matchId and updateTimestamp are inherited from BaseMatchStatus.
        return "HalfBallScoreEvent{matchId=" + matchId + ", firstHalf=" + firstHalf + ", secondHalf=" + secondHalf
                + ", current=" + current + ", updateTimestamp=" + updateTimestamp + '}';
    }
}
