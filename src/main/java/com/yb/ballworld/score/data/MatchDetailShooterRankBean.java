package com.yb.ballworld.score.data;

import java.util.List;

/**
 * A page of the scorers’ ranking of a season (/v5/player/shooterRank): total rows and the rows of this page.
 */
public class MatchDetailShooterRankBean {
    private int total;
    public List<MatchDetailBallRankBeanItemBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MatchDetailBallRankBeanItemBean> getList() {
        return list;
    }

    public void setList(List<MatchDetailBallRankBeanItemBean> list) {
        this.list = list;
    }
}
