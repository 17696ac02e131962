/*
 * Wraps static information for listed matches keyed by match id. The empty flag is false until
 * setEmpty sets it, whatever the map holds.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import com.belnevio.sports.MatchInfo2;
import java.util.HashMap;

/**
 * 比赛列表的静态信息，按比赛 id 索引；empty 表示接口没有返回数据。
 */
public class MatchListStaticInfoResponse {
    public HashMap<Integer, MatchInfo2> dataList;
    private boolean empty;

    public MatchListStaticInfoResponse() {
    }

    public MatchListStaticInfoResponse(HashMap<Integer, MatchInfo2> dataList) {
        this.dataList = dataList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
