/*
 * One basketball match seen from one player: both team names, full-time and half-time scores as
 * strings, the match time, and that player's time and points.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class BasketBallPlayerMatch implements Serializable {
    public String homeTeamScore;
    public String awayTeamScore;
    public String homeTeamName;
    public String awayTeamName;
    public long matchTime;
    public String playerTime;
    public int points;
    public String homeTeamHalfTimeScore;
    public String awayTeamHalfTimeScore;
    public String matchId;
}
