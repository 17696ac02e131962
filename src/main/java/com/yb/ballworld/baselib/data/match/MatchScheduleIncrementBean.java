/*
 * Extra data attached to a list item as incrementBean: previous-bout team names and scores, round
 * labels, a bout number, an arena, a middle-match flag and the match id.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

public class MatchScheduleIncrementBean implements Serializable {
    public String upBoutHostName;
    public String upBoutAwayName;
    public String upBoutAwayTeamGetScore;
    public String upBoutHostTeamGetScore;
    public String roundCountTypeChineseName;
    public int boutNum;
    public String ballArenaName;
    public String roundCountChineseName;
    public int isMiddleMatch;
    public int matchId;
}
