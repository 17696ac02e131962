/*
 * Pairs one MatchInfoBean with its list of OddInfoBean choices for the publish page.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 发布页一场比赛：比赛信息与可选赔率。
 */
public class MaterialPublishMatchViewModel implements java.io.Serializable {
    private MatchInfoBean match;
    private List<OddInfoBean> odds;

    public MatchInfoBean getMatch() {
        return match;
    }

    public List<OddInfoBean> getOdds() {
        return odds;
    }
}
