/*
 * Gson-mapped circle record holding id, name, background, introduction and icon, whose JSON
 * itemViewType value is returned as its ItemTypeProvider2 item type.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CircleInfo implements Serializable, ItemTypeProvider2 {
    @SerializedName("id")
    public long circleId;
    @SerializedName("circleName")
    public String circleName;
    @SerializedName("backgroundMap")
    public String backgroundMap;
    @SerializedName("circleBriefIntroduction")
    public String briefIntroduction;
    @SerializedName("icon")
    public String icon;
    /**
     * No code here assigns this field, so it is 0 unless the JSON supplies a value.
     */
    @SerializedName("itemViewType")
    private int itemViewType;

    @Override
    public int getItemType() {
        return this.itemViewType;
    }
}
