/*
 * Read-only serializable model of one mission, with no setter or constructor. Every value,
 * including status and reward amount, is held as text, so a check such as status "1" is a string
 * comparison.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 任务中心的一条任务：同一 groupKey 的任务归为一组；status "1" 为已完成；rewardType 1/3 为球币（以分计）。
 */
public class MissionItem implements Serializable {
    private String code;
    private String groupKey;
    private String name;
    private String description;
    private String status;
    private String rewardType;
    /**
     * Stored as text; any conversion to a numeric amount is left to callers.
     */
    private String rewardAmount;
    private String taskType;

    public String getCode() {
        return code;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getTaskType() {
        return taskType;
    }
}
