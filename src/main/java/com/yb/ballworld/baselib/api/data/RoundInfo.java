/*
 * Pairs a group name with its list of RoundItem entries; both are set once in the constructor and
 * only read afterwards.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class RoundInfo implements Serializable {
    private String groupName;
    private List<RoundItem> roundList;

    /**
     * Stores the list reference as given, without copying, so changes the caller makes to it show
     * here.
     */
    public RoundInfo(String groupName, List<RoundItem> roundList) {
        this.groupName = groupName;
        this.roundList = roundList;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<RoundItem> getRoundList() {
        return roundList;
    }
}
