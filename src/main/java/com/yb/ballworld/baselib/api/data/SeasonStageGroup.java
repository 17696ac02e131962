/*
 * Carries only the name of one season stage group, as a read-only string.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class SeasonStageGroup implements Serializable {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
