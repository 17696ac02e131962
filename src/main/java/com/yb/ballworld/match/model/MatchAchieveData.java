package com.yb.ballworld.match.model;

/**
 * 比赛成就（如首杀、一血）：名称与图标。
 */
public class MatchAchieveData implements java.io.Serializable {
    private String name;
    private int resId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
