package com.yb.ballworld.score.data;

import java.io.Serializable;

/**
 * 历史同赔的汇总：同赛事（isSameLeague 为 "1"）或全部赛事中，同盘口的赢/走/输场数与比例。
 */
public class IndexHistoryTotal implements Serializable {
    private String bookId;
    private String bookName;
    private String isSameLeague;
    private String win;
    private String draw;
    private String lose;
    private String winRate;
    private String drawRate;
    private String loseRate;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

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
