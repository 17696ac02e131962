/*
 * Serializable match record that mixes display strings (names, logos, scores, corners) with ids,
 * an int result, an overTime flag and a nested RateDetailBean. RateDetailBean uses Gson's
 * SerializedName to map the JSON keys "1" and "3" onto two WanfaBean fields, so the rate data
 * arrives as a small object graph rather than as flat fields. Setters cover the ids, names, logos,
 * league, season, asiaRate and result, so code can build or patch a record by hand; the other
 * fields are read-only here. Scores are strings, so numeric use needs parsing.
 */
package com.yb.ballworld.baselib.api.entity;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 分析页中的一场历史/近期比赛（双方、比分、盘路结果与指数）。
 */
public class MatchTeamInfo implements Serializable {
    /**
     * Kept separately from hostTeamName; nothing here fills one from the other, so either can be
     * null while the other is set.
     */
    private String hostTeamNameLen4;
    private String guestTeamNameLen4;
    private String hostTeamName;
    private String guestTeamName;
    private String leagueId;
    private String seasonId;
    private String matchId;
    private String hostTeamId;
    private String guestTeamId;
    private String hostTeamLogo;
    private String guestTeamLogo;
    private String matchTime;
    private String leagueName;
    private String timeInterval;
    private String asiaRate;
    /**
     * Full, half (hostTeamHalfScore) and normal (hostTeamNormalScore) scores are separate strings;
     * nothing here computes one from another or checks that they agree.
     */
    private String hostTeamScore;
    private String guestTeamScore;
    /**
     * An int that defaults to 0 when unset. setResult is its only writer in this class, and the
     * code that reads it decides what each value means.
     */
    private int result;
    private String hostTeamHalfScore;
    private String guestTeamHalfScore;
    /**
     * A flat string kept apart from rateDetail; nothing here keeps the two in step.
     */
    private String rate;
    /**
     * Null when the source has no rate details, and each of its WanfaBean fields can be null too,
     * so readers should check both levels.
     */
    private RateDetailBean rateDetail;
    private String dxResult;
    private String asiaResult;
    private String corners;
    private String hostCornerStr;
    private String guestCornerStr;
    private String hostTeamNormalScore;
    private String guestTeamNormalScore;
    /**
     * Read by isOverTime; it is false by default and has no setter here.
     */
    private boolean overTime;

    public String getHostTeamNameLen4() {
        return hostTeamNameLen4;
    }

    public String getGuestTeamNameLen4() {
        return guestTeamNameLen4;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getHostTeamId() {
        return hostTeamId;
    }

    public String getGuestTeamId() {
        return guestTeamId;
    }

    public String getHostTeamLogo() {
        return hostTeamLogo;
    }

    public String getGuestTeamLogo() {
        return guestTeamLogo;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getTimeInterval() {
        return timeInterval;
    }

    public String getAsiaRate() {
        return asiaRate;
    }

    public String getHostTeamScore() {
        return hostTeamScore;
    }

    public String getGuestTeamScore() {
        return guestTeamScore;
    }

    public int getResult() {
        return result;
    }

    public String getHostTeamHalfScore() {
        return hostTeamHalfScore;
    }

    public String getGuestTeamHalfScore() {
        return guestTeamHalfScore;
    }

    public String getRate() {
        return rate;
    }

    public RateDetailBean getRateDetail() {
        return rateDetail;
    }

    public String getDxResult() {
        return dxResult;
    }

    public String getAsiaResult() {
        return asiaResult;
    }

    public String getCorners() {
        return corners;
    }

    public String getHostCornerStr() {
        return hostCornerStr;
    }

    public String getGuestCornerStr() {
        return guestCornerStr;
    }

    public String getHostTeamNormalScore() {
        return hostTeamNormalScore;
    }

    public String getGuestTeamNormalScore() {
        return guestTeamNormalScore;
    }

    public boolean isOverTime() {
        return overTime;
    }

    /**
     * Each setter is a plain assignment, so a record built by hand must set every id and name it
     * needs; the rest stay null.
     */
    public void setResult(int result) {
        this.result = result;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setAsiaRate(String asiaRate) {
        this.asiaRate = asiaRate;
    }

    public void setHostTeamId(String hostTeamId) {
        this.hostTeamId = hostTeamId;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public void setHostTeamLogo(String hostTeamLogo) {
        this.hostTeamLogo = hostTeamLogo;
    }

    public void setGuestTeamId(String guestTeamId) {
        this.guestTeamId = guestTeamId;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public void setGuestTeamLogo(String guestTeamLogo) {
        this.guestTeamLogo = guestTeamLogo;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    /** 一种玩法的指数：typeId 玩法（1/121/13/132 为亚盘类），ovalueNum 即时盘口，ovalue0* 初盘 */
    public static class WanfaBean implements Serializable {
        /**
         * Read-only here; callers compare it against the play-type values listed in the comment
         * above.
         */
        private int typeId;
        /**
         * ovalueNum and ovalue0Slash have setters, so code can rewrite them after loading;
         * ovalue0Num and ovalue0 cannot be changed from this class.
         */
        private String ovalueNum;
        private String ovalue0Num;
        private String ovalue0Slash;
        private String ovalue0;

        public int getTypeId() {
            return typeId;
        }

        public String getOvalueNum() {
            return ovalueNum;
        }

        /**
         * A plain assignment; nothing ties the new value to ovalue0Num or ovalue0.
         */
        public void setOvalueNum(String ovalueNum) {
            this.ovalueNum = ovalueNum;
        }

        public void setOvalue0Slash(String ovalue0Slash) {
            this.ovalue0Slash = ovalue0Slash;
        }

        public String getOvalue0Num() {
            return ovalue0Num;
        }

        public String getOvalue0Slash() {
            return ovalue0Slash;
        }

        public String getOvalue0() {
            return ovalue0;
        }
    }

    /** 按玩法类型分的指数：JSON 键 "1" 亚盘、"3" 大小球 */
    public static class RateDetailBean implements Serializable {
        /**
         * A Java field name cannot be a bare digit, so SerializedName maps the JSON key "1" onto
         * this field; without it Gson would look for a key named _$1 and leave the field null.
         */
        @SerializedName("1")
        private WanfaBean _$1;
        /**
         * Same mapping for the JSON key "3".
         */
        @SerializedName("3")
        private WanfaBean _$3;

        /**
         * Returns null when the JSON had no "1" entry.
         */
        public WanfaBean get_$1() {
            return _$1;
        }

        public WanfaBean get_$3() {
            return _$3;
        }
    }
}
