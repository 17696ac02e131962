/*
 * Immutable Gson model holding a title, hint text and integer resource id; the hint text is read
 * from the JSON key "hintTxt".
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class TitledHint {
    @SerializedName("title")
    private String title;
    @SerializedName("hintTxt")
    private String hintText;
    @SerializedName("resId")
    private int resId;

    public TitledHint(String title, String hintText, int resId) {
        this.hintText = hintText;
        this.title = title;
        this.resId = resId;
    }

    public String getHintText() {
        return hintText;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }
}
