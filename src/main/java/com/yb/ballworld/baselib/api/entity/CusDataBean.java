/*
 * Serializable record for one company row in a customization list; only addTime and selected have
 * setters, so every other field keeps whatever value fills it from outside, or its default (0,
 * false or null).
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class CusDataBean implements Serializable {
    private long addTime;
    private int bookId;
    /**
     * The one flag that code can flip through setSelected; ban and last can only be read from this
     * class.
     */
    private boolean selected;
    private boolean ban;
    private String headLetter;
    private boolean last;
    private String cnName;
    private String district;
    private String mainOrg;

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public int getBookId() {
        return bookId;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isBan() {
        return ban;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getHeadLetter() {
        return headLetter;
    }

    public boolean isLast() {
        return last;
    }

    public String getCnName() {
        return cnName;
    }

    public String getDistrict() {
        return district;
    }

    public String getMainOrg() {
        return mainOrg;
    }
}
