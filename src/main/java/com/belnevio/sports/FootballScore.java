/*
 * Gson model of live football statistics built on BaseRequest, which supplies the inherited
 * matchId, ts, dataTime, uiShowTime and dataType. Each statistic is a CornerTotals read through a
 * getter, while time has no getter.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class FootballScore extends BaseRequest {

    @SerializedName("halfScore")
    private CornerTotals halfScore; // 半场比分
    @SerializedName("currentScore")
    private CornerTotals currentScore; // 当前比分
    @SerializedName("cornerKicks")
    private CornerTotals cornerKicks; // 角球
    @SerializedName("yellowCards")
    private CornerTotals yellowCards; // 黄牌
    @SerializedName("redCards")
    private CornerTotals redCards;    // 红牌
    @SerializedName("overtime")
    private CornerTotals overtime;    // 加时赛比分
    @SerializedName("penalties")
    private CornerTotals penalties;   // 点球比分
    @SerializedName("time")
    private String time;              // 足球的比赛时间
    /**
     * The empty-string initializers run in the implicit no-argument constructor that Gson uses, so
     * a team name absent from the JSON reads as "" rather than null.
     */
    @SerializedName("hostTeamName")
    public String hostTeamName = "";            //主队名称
    @SerializedName("guestTeamName")
    public String guestTeamName = "";           //客队名称

    /**
     * Both matchId accessors work on the field inherited from BaseRequest; this class adds no
     * storage for it.
     */
    @Override
    public int getMatchId() {
        return matchId;
    }

    @Override
    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public CornerTotals getCornerKicks() {
        return cornerKicks;
    }

    public CornerTotals getCurrentScore() {
        return currentScore;
    }

    public CornerTotals getHalfScore() {
        return halfScore;
    }

    public CornerTotals getOvertime() {
        return overtime;
    }

    public CornerTotals getPenalties() {
        return penalties;
    }

    public CornerTotals getRedCards() {
        return redCards;
    }

    public CornerTotals getYellowCards() {
        return yellowCards;
    }

    /**
     * The string lists the inherited fields, every statistic and time, but leaves out both team
     * names.
     */
    @Override
    public String toString() {
        return "FootballScore{" + ", ts=" + ts + ", dataTime=" + dataTime + ", uiShowTime=" + uiShowTime + ", dataType=" + dataType + "halfScore=" + halfScore + ", currentScore=" + currentScore + ", cornerKicks=" + cornerKicks + ", yellowCards=" + yellowCards + ", redCards=" + redCards + ", overtime=" + overtime + ", penalties=" + penalties + ", time='" + time + '\'' + ", matchId=" + matchId + '}';
    }
}
