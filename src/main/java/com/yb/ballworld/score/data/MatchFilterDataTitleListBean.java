/*
 * Pairs a group title with its entries, both fixed after construction; the list is kept as passed,
 * not copied, so changes to it show through getResultList.
 */
package com.yb.ballworld.score.data;

import java.util.List;

/**
 * 筛选页按首字母（或“热”）分组的一组
 */
public class MatchFilterDataTitleListBean {
    private String title;
    private List<MatchFilterDataLeagueBean> resultList;

    public MatchFilterDataTitleListBean(String title, List<MatchFilterDataLeagueBean> resultList) {
        this.title = title;
        this.resultList = resultList;
    }

    public String getTitle() {
        return title;
    }

    public List<MatchFilterDataLeagueBean> getResultList() {
        return resultList;
    }
}
