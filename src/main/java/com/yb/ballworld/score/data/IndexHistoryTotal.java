package com.yb.ballworld.score.data;

/**
 * A summary row of same-line history (historySameOdd/info): counts and rates of wins, draws and losses, for all leagues or the same league only (isSameLeague "1").
 */
public class IndexHistoryTotal {
    /** "1" for the same league only */
    private String isSameLeague;
    private String win;
    private String draw;
    private String lose;
    private String winRate;
    private String drawRate;
    private String loseRate;

    public String getIsSameLeague() {
        return isSameLeague;
    }

    public String getWin() {
        return win;
    }

    public String getDraw() {
        return draw;
    }

    public String getLose() {
        return lose;
    }

    public String getWinRate() {
        return winRate;
    }

    public String getDrawRate() {
        return drawRate;
    }

    public String getLoseRate() {
        return loseRate;
    }
}
