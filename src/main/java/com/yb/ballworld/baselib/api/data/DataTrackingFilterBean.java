/*
 * One selectable option. The select flag can be toggled after construction, but the text is fixed
 * once the object is built.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 数据追踪的一个场数区间（如 "3-4"）及是否选中。
 */
public class DataTrackingFilterBean implements Serializable {
    private boolean select;
    private String filterDesc;

    /**
     * Leaves filterDesc null and select false.
     */
    public DataTrackingFilterBean() {
    }

    public DataTrackingFilterBean(boolean select, String filterDesc) {
        this.select = select;
        this.filterDesc = filterDesc;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getFilterDesc() {
        return filterDesc;
    }
}
