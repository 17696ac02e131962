/*
 * Wraps the list of ScheduleMatch entries for a schedule; the list reads null when absent.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class ScheduleMatchResponse implements Serializable {
    private List<ScheduleMatch> matches;

    public List<ScheduleMatch> getMatches() {
        return matches;
    }
}
