/*
 * Holds an achievement code and an icon resource id. Both are final and set only in the
 * constructor, so an instance never changes.
 */
package com.yb.ballworld.match.model;

/**
 * 比赛成就（一血、一塔、五杀等）：成就编码（AchieveEnum）与显示的图标（取得与否两种）。
 */
public class MatchAchieveData implements java.io.Serializable {
    private final int code;
    private final int resId;

    public MatchAchieveData(int code, int resId) {
        this.code = code;
        this.resId = resId;
    }

    public int getCode() {
        return code;
    }

    public int getResId() {
        return resId;
    }
}
