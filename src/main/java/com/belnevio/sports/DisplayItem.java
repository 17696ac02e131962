/*
 * Serializable, Gson-mapped display entry that holds content text, check and background flags, two
 * oValue strings and an optional title. Several JSON keys differ from the field names (isCheck,
 * NotShowBg, isShowTitle, contentTitle), so changing a SerializedName changes the JSON format.
 * checked and showTitle have no setter in this class.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisplayItem implements Serializable {
    @SerializedName("content")
    private String content;
    @SerializedName("isCheck")
    private boolean checked;
    @SerializedName("NotShowBg")
    private boolean noBackground;
    @SerializedName("oValue")
    private String oValue;
    @SerializedName("oValueNum")
    private String oValueNum;
    @SerializedName("isShowTitle")
    private boolean showTitle;
    @SerializedName("contentTitle")
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNoBackground(boolean noBackground) {
        this.noBackground = noBackground;
    }

    public void setOValue(String oValue) {
        this.oValue = oValue;
    }

    public void setOValueNum(String oValueNum) {
        this.oValueNum = oValueNum;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
