/*
 * Serializable holder of league tab lists for four sport groups. Each group is an independent list
 * of ScoreLeagueTabBean entries. The getters return the stored lists as they are, null if never
 * set, and the setters replace them.
 */
package com.yb.ballworld.common.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 比分页二级导航：各运动的联赛标签。
 */
public class MatchTabBean implements Serializable {
    private List<ScoreLeagueTabBean> football;
    private List<ScoreLeagueTabBean> basketball;
    private List<ScoreLeagueTabBean> esport;
    private List<ScoreLeagueTabBean> other;

    public List<ScoreLeagueTabBean> getFootball() {
        return football;
    }

    public void setFootball(List<ScoreLeagueTabBean> football) {
        this.football = football;
    }

    public List<ScoreLeagueTabBean> getBasketball() {
        return basketball;
    }

    public void setBasketball(List<ScoreLeagueTabBean> basketball) {
        this.basketball = basketball;
    }

    public List<ScoreLeagueTabBean> getEsport() {
        return esport;
    }

    public void setEsport(List<ScoreLeagueTabBean> esport) {
        this.esport = esport;
    }

    public List<ScoreLeagueTabBean> getOther() {
        return other;
    }

    public void setOther(List<ScoreLeagueTabBean> other) {
        this.other = other;
    }
}
