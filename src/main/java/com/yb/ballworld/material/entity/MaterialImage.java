/*
 * Abstract base for image entries: subclasses supply the image URL getter and setter, while this
 * class keeps a Gson-mapped int resource id alongside.
 */
package com.yb.ballworld.material.entity;

import com.google.gson.annotations.SerializedName;

public abstract class MaterialImage {
    @SerializedName("defaultResId")
    protected int defaultResId;

    public int getDefaultResId() {
        return defaultResId;
    }

    public abstract String getImgUrl();

    public void setDefaultResId(int defaultResId) {
        this.defaultResId = defaultResId;
    }

    public abstract void setImgUrl(String imgUrl);
}
