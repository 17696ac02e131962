/*
 * Groups one data-tracking category with its range options. The option list is created on the
 * first addItem, so getFilterList returns null until an item has been added.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据追踪的一类设置（filterType 1-6：连胜、连负、连大、连小、连赢、连输），是否展开及各场数区间的选择。
 */
public class DataTrackingBean implements Serializable {
    private String filterTitle;
    private int filterType;
    /**
     * A flag with no link to the list; changing it touches nothing else.
     */
    private boolean open;
    private List<DataTrackingFilterBean> filterList;

    public String getFilterTitle() {
        return filterTitle;
    }

    public void setFilterTitle(String filterTitle) {
        this.filterTitle = filterTitle;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<DataTrackingFilterBean> getFilterList() {
        return filterList;
    }

    /**
     * Appends without a duplicate check, so adding the same option twice keeps both entries.
     */
    public void addItem(DataTrackingFilterBean item) {
        if (filterList == null) {
            filterList = new ArrayList<>();
        }
        filterList.add(item);
    }
}
