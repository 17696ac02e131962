/*
 * Wraps extended data for listed matches in a map keyed by match id. The empty flag starts false
 * and is changed only by setEmpty.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import com.belnevio.sports.MatchExtendData;
import java.util.HashMap;

/**
 * 比赛列表的扩展数据，按比赛 id 索引；empty 表示接口没有返回数据。
 */
public class MatchListExtendsResponse {
    public HashMap<Integer, MatchExtendData> dataList;
    private boolean empty;

    public MatchListExtendsResponse() {
    }

    public MatchListExtendsResponse(HashMap<Integer, MatchExtendData> dataList) {
        this.dataList = dataList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
