package com.yb.ballworld.score.data;

/**
 * A summary row of same-line history (historySameOdd/info): counts and rates of wins, draws and losses, for all leagues or the same league only (isSameLeague "1").
 */
public class IndexHistoryTotal {
    /** "1" for the same league only */
    private String isSameLeague;
    private String total;
    private String win;
    private String draw;
    private String lose;
    private String winRate;
    private String drawRate;
    private String loseRate;

    public String getIsSameLeague() {
        return isSameLeague;
    }

    public void setIsSameLeague(String isSameLeague) {
        this.isSameLeague = isSameLeague;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getWin() {
        return win;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public String getDraw() {
        return draw;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getWinRate() {
        return winRate;
    }

    public void setWinRate(String winRate) {
        this.winRate = winRate;
    }

    public String getDrawRate() {
        return drawRate;
    }

    public void setDrawRate(String drawRate) {
        this.drawRate = drawRate;
    }

    public String getLoseRate() {
        return loseRate;
    }

    public void setLoseRate(String loseRate) {
        this.loseRate = loseRate;
    }
}
