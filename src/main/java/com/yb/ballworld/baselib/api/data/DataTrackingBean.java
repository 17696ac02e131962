package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class DataTrackingBean implements Serializable {
    private String filterTitle;
    private boolean open;
    private List<FilterItem> filterList;

    public String getFilterTitle() {
        return filterTitle;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public List<FilterItem> getFilterList() {
        return filterList;
    }

    public static class FilterItem implements Serializable {
        private boolean select;
        private String filterDesc;

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isSelect() {
            return select;
        }

        public String getFilterDesc() {
            return filterDesc;
        }
    }
}
