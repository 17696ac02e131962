package com.yb.ballworld.score.data;

import java.io.Serializable;
import java.util.List;

/**
 * 某家公司某种盘口的历史同赔：当前盘口（valuex）、同盘比赛与其中的赢/走/输场数。
 */
public class IndexHistoryData implements Serializable {
    private String valuex;
    private int win;
    private int draw;
    private int lose;
    public List<IndexHistoryItem> list;

    public String getValuex() {
        return valuex;
    }

    public void setValuex(String valuex) {
        this.valuex = valuex;
    }

    public int getWin() {
        return win;
    }

    public int getDraw() {
        return draw;
    }

    public int getLose() {
        return lose;
    }

    public List<IndexHistoryItem> getList() {
        return list;
    }
}
