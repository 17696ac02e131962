package com.yb.ballworld.match.model;

/**
 * 赛程日期条的一天：文字、是否显示日历图标与选中。
 */
public class ScheduleDate implements java.io.Serializable {
    private String dateStr;
    private long date;
    private boolean showDateIv;
    private boolean selected;

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isShowDateIv() {
        return showDateIv;
    }

    public void setShowDateIv(boolean showDateIv) {
        this.showDateIv = showDateIv;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
