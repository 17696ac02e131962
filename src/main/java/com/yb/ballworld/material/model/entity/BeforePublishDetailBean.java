/*
 * Serializable container grouping a match, its odds list and a prophecy list. The getters return
 * each field exactly as stored, so any of them can be null when unset, unlike the entity getters
 * that default to empty values.
 */
package com.yb.ballworld.material.model.entity;

import java.io.Serializable;
import java.util.List;

public class BeforePublishDetailBean implements Serializable {
    private MatchInfoBean match;
    private List<OddInfoBean> odds;
    private List<ProBean> prophecyList;

    public MatchInfoBean getMatch() {
        return match;
    }

    public List<OddInfoBean> getOdds() {
        return odds;
    }

    public List<ProBean> getProphecyList() {
        return prophecyList;
    }

    public void setMatch(MatchInfoBean match) {
        this.match = match;
    }

    public void setOdds(List<OddInfoBean> odds) {
        this.odds = odds;
    }

    public void setProphecyList(List<ProBean> prophecyList) {
        this.prophecyList = prophecyList;
    }
}
