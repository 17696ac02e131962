/*
 * A selectable tab for a team page: the display name and the season-id string to request when it
 * is chosen.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchLibTeamTabSelect implements Serializable {
    private String selectName;
    private String seasonIdArray;

    public String getSelectName() {
        return selectName;
    }

    public String getSeasonIdArray() {
        return seasonIdArray;
    }
}
