/*
 * A mutable header column: both the name and the sort state have setters, so a column can be
 * renamed or re-sorted in place.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 资料库数据表头的一列：列名与排序状态（1 不排序，2 降序，3 升序）。
 */
public class MatchLibDataTab2 implements Serializable {
    /**
     * Defaults to 0 when never set, which is none of the three documented states.
     */
    private int state;
    private String statName;

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }
}
