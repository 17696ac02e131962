package com.yb.ballworld.score.data;

import java.util.List;

/**
 * Past matches with the same opening line as a match (historySameOdd): the line (valuex), the odds kind asked for (type), the win/draw/lose counts and the matches.
 */
public class IndexHistoryData {
    public List<IndexHistoryItem> list;
    /** the line the matches were picked by */
    private String valuex;
    /** odds kind (typeId) of the request */
    private String type;
    private String win;
    private String draw;
    private String lose;

    public String getValuex() {
        return valuex;
    }

    public void setValuex(String valuex) {
        this.valuex = valuex;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
