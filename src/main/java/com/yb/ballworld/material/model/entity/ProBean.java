/*
 * Serializable holder for a play type string; its getter substitutes an empty string for a null or
 * empty value.
 */
package com.yb.ballworld.material.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ProBean implements Serializable {
    private String playType;

    public String getPlayType() {
        return !TextUtils.isEmpty(playType) ? playType : "";
    }

    public void setPlayType(String playType) {
        this.playType = playType;
    }
}
