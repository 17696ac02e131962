/*
 * Carries the odds for listed matches keyed by match id. The empty flag is independent of the map
 * and stays false unless setEmpty is called.
 */
package com.yb.ballworld.score.ui.match.scorelist.bean;

import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import java.util.HashMap;

/**
 * 比赛列表的指数，按比赛 id 索引；empty 表示接口没有返回数据。
 */
public class MatchListOddsResponse {
    public HashMap<Integer, MatchOddsBean> dataList;
    private boolean empty;

    public MatchListOddsResponse() {
    }

    public MatchListOddsResponse(HashMap<Integer, MatchOddsBean> dataList) {
        this.dataList = dataList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
