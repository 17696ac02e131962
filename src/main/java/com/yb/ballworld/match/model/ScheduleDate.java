/*
 * Holds one day of the date bar: its label text, whether the date icon shows, and whether the day
 * is selected, all read-only here.
 */
package com.yb.ballworld.match.model;

/**
 * 赛程日期条的一天：文字、是否显示日历图标与选中。
 */
public class ScheduleDate implements java.io.Serializable {
    private String dateStr;
    private boolean showDateIv;
    private boolean selected;

    public String getDateStr() {
        return dateStr;
    }

    public boolean isShowDateIv() {
        return showDateIv;
    }

    public boolean isSelected() {
        return selected;
    }
}
