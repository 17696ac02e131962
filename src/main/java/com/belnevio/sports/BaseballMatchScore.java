/*
 * Gson model of per-inning baseball scores: each PeriodN key fills its own field, and getInnings
 * gathers the non-null fields into a list in period order.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 棒球各局比分（/qiutx-score/v5/match/baseball/score，推送 matchScoreBaseball）：
 * 第 1 至 12 局（Period1..Period12，加赛局在 9 局之后）与当前总比分（Current），每项主队 team1、客队 team2。
 */
public class BaseballMatchScore implements Serializable {
    @SerializedName("matchId")
    private int matchId;
    @SerializedName("Period1")
    private Score period1;
    @SerializedName("Period2")
    private Score period2;
    @SerializedName("Period3")
    private Score period3;
    @SerializedName("Period4")
    private Score period4;
    @SerializedName("Period5")
    private Score period5;
    @SerializedName("Period6")
    private Score period6;
    @SerializedName("Period7")
    private Score period7;
    @SerializedName("Period8")
    private Score period8;
    @SerializedName("Period9")
    private Score period9;
    @SerializedName("Period10")
    private Score period10;
    @SerializedName("Period11")
    private Score period11;
    @SerializedName("Period12")
    private Score period12;

    public int getMatchId() {
        return matchId;
    }

    /** 已有比分的各局，按局序 */
    public List<Score> getInnings() {
        List<Score> list = new ArrayList<>();
        // The array runs in fixed order from Period1 to Period12 and null periods are skipped, so
        // a list index is not always the period number: if Period3 is absent, index 2 holds
        // Period4. An all-null response yields an empty list, never null.
        for (Score s : new Score[]{period1,period2,period3,period4,period5,period6,period7,period8,period9,period10,period11,period12}) {
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    /**
     * Home and away runs for one period; there are no setters, so only Gson fills these fields.
     */
    public static class Score implements Serializable {
        @SerializedName("team1")
        private int team1;
        @SerializedName("team2")
        private int team2;

        public int getTeam1() {
            return team1;
        }

        public int getTeam2() {
            return team2;
        }
    }
}
