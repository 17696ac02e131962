/*
 * Wraps a match's list of FootballMatchEventProgressList events together with a match status
 * string; both can only be read.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class FootballMatchEventProgress implements Serializable {
    private List<FootballMatchEventProgressList> list;
    private String matchStatus;

    public List<FootballMatchEventProgressList> getList() {
        return list;
    }

    public String getMatchStatus() {
        return matchStatus;
    }
}
