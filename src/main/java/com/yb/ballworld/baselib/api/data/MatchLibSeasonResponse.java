/*
 * Response wrapper holding the available seasons for a picker; the list may be null.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class MatchLibSeasonResponse implements Serializable {
    private List<MatchLibSeason> seasons;

    public List<MatchLibSeason> getSeasons() {
        return seasons;
    }
}
