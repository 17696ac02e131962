/*
 * Pairs a group title with its FilterOddsBean entries, both fixed after construction; the list is
 * stored as given rather than copied.
 */
package com.yb.ballworld.score.data;

import java.util.List;

/**
 * 盘口筛选的一组
 */
public class MatchFilterOddsTitleListBean {
    private String title;
    private List<FilterOddsBean> resultList;

    public MatchFilterOddsTitleListBean(String title, List<FilterOddsBean> resultList) {
        this.title = title;
        this.resultList = resultList;
    }

    public String getTitle() {
        return title;
    }

    public List<FilterOddsBean> getResultList() {
        return resultList;
    }
}
