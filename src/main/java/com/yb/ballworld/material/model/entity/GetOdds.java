/*
 * Wraps a list of OddInfoBean under an odds field; getOdds returns it as stored, possibly null.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

public class GetOdds {

    private List<OddInfoBean> odds;

    public List<OddInfoBean> getOdds() {
        return odds;
    }

    public void setOdds(List<OddInfoBean> odds) {
        this.odds = odds;
    }


}
