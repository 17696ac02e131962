/*
 * Match score holding each team's points and a time value, filled from JSON through Gson field
 * names, with a toString that prints all three for logging.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class ScoreBean extends BaseMatchStatus {
    /**
     * No setter or constructor argument sets time, so it stays 0 unless Gson fills it.
     */
    @SerializedName("time")
    private int time;
    @SerializedName("team1")
    private int team1;                        //主队得分
    @SerializedName("team2")
    private int team2;                        //客队得分

    public ScoreBean(int team1, int team2) {
        super();
        this.team1 = team1;
        this.team2 = team2;
    }

    public int getTeam1() {
        return team1;
    }

    public int getTeam2() {
        return team2;
    }

    public int getTime() {
        return time;
    }

    @Override
    public String toString() {
        return new StringBuffer()
                .append("ScoreBean{")
                .append("team1=")
                .append(team1)
                .append(", team2=")
                .append(team2)
                .append(", time=")
                .append(time)
                .append('}')
                .toString();
    }
}
