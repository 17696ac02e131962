/*
 * Holds point-difference data for a basketball match: a period type, each side's largest lead, and
 * a list of ScoreDiff entries that pair a diff with a status name.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class BasketballScoreDiff implements Serializable {
    private int periodType;
    private int maxLeadHost;
    private int maxLeadGuest;
    private List<ScoreDiff> list;

    public int getPeriodType() {
        return periodType;
    }

    public int getMaxLeadHost() {
        return maxLeadHost;
    }

    public int getMaxLeadGuest() {
        return maxLeadGuest;
    }

    public List<ScoreDiff> getList() {
        return list;
    }

    public static class ScoreDiff implements Serializable {
        /**
         * A plain int, so an absent value reads as 0.
         */
        private int diff;
        private String statusName;

        public int getDiff() {
            return diff;
        }

        public String getStatusName() {
            return statusName;
        }
    }
}
