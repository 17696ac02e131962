/*
 * The date is fixed at construction and only the selected flag can change; getDate returns the
 * same Date object that was passed in.
 */
package com.yb.ballworld.score.data;

import java.util.Date;

/**
 * 日期选择条中的一天
 */
public class MatchDateBean {
    private Date date;
    private boolean selected;

    public MatchDateBean(Date date, boolean selected) {
        this.date = date;
        this.selected = selected;
    }

    public Date getDate() {
        return date;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
