/*
 * Mutable holder for one row of grouped missions. Every value arrives through a setter, and
 * nothing here works out the counts or the reward from items. getTitle returns name, and
 * getTaskType falls back to the first item's type, so the row reads fully only after name and
 * items are set.
 */
package com.belnevio.sports;

import java.io.Serializable;
import java.util.List;

/**
 * 同一 groupKey 的任务合成的一行：已完成数 / 总数，奖励取最近一条已完成的任务。
 * 标题即组名。
 */
public class MissionGroup implements Serializable {
    private List<MissionItem> items;
    private int finishedCount;
    private int totalCount;
    private String rewardType;
    private String rewardAmount;
    private String code;
    /**
     * groupKey and description have setters but no getters, so this class stores them but never
     * reads them.
     */
    private String groupKey;
    private String name;
    private String description;
    private String taskType;

    public List<MissionItem> getItems() {
        return items;
    }

    public void setItems(List<MissionItem> items) {
        this.items = items;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    /** 行标题：组名 */
    public String getTitle() {
        // Null until setName is called.
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /** 组的任务类型取第一条任务的类型。 */
    public String getTaskType() {
        // taskType has no setter here, so normally the first item's type is used; with null or
        // empty items the result is null. For example, items [A with type "daily", B] give
        // "daily".
        if (taskType == null && items != null && !items.isEmpty()) {
            return items.get(0).getTaskType();
        }
        return taskType;
    }
}
