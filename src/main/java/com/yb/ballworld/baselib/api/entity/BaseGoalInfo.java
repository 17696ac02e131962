/*
 * Wraps a list of GoalInfo entries under one field; the list reads null when absent.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

public class BaseGoalInfo implements Serializable {
    private List<GoalInfo> goalStatRateVOS;

    public List<GoalInfo> getGoalStatRateVOS() {
        return goalStatRateVOS;
    }
}
