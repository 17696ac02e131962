/*
 * Holds one response of per-match events keyed by match id. The empty flag changes only through
 * setEmpty, and both constructors leave it false.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import com.yb.ballworld.baselib.data.match.MatchEventBean;
import java.util.HashMap;

/**
 * 比赛列表的事件（进球、红黄牌等），按比赛 id 索引；empty 表示接口没有返回数据。
 */
public class MatchEventListResponse {
    public HashMap<Integer, MatchEventBean> dataList;
    private boolean empty;

    public MatchEventListResponse() {
    }

    public MatchEventListResponse(HashMap<Integer, MatchEventBean> dataList) {
        this.dataList = dataList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
