/*
 * Wraps a UserAreaNo through DataWrapper, adding an area name and a selected flag fixed at
 * construction.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.data.UserAreaNo;

public class UserAreaItem extends DataWrapper<UserAreaNo> {
    private String areaName;
    private boolean selected;

    UserAreaItem(UserAreaNo no, String desc, boolean selected) {
        super(no);
        this.areaName = desc;
        this.selected = selected;
    }

    public String getAreaName() {
        return areaName;
    }
}
