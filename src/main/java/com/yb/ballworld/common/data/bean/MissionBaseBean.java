/*
 * Serializable result bean whose one derived value is isTodayChecked, which turns the integer flag
 * into a boolean; the list and day count are returned as stored.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 每日签到的结果：七天的签到奖励（checkInList，每项的 checkIn 为第几天）、已连续签到的天数（checkInDay），
 * 今天是否在这次之前就已签过（todayChecked 为 1）。
 */
public class MissionBaseBean implements Serializable {
    private List<MissionBean> checkInList;
    private String checkInDay;
    private int todayChecked;

    public List<MissionBean> getCheckInList() {
        return checkInList;
    }

    public String getCheckInDay() {
        return checkInDay;
    }

    /**
     * Any value other than 1, including the default 0, reads as not checked.
     */
    public boolean isTodayChecked() {
        return todayChecked == 1;
    }
}
