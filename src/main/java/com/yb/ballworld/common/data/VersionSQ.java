/*
 * Serializable holder of an open flag and an image path; it exposes no setters.
 */
package com.yb.ballworld.common.data;

import java.io.Serializable;

public class VersionSQ implements Serializable {
    private int openFlag;
    private String imgPath;

    public int getOpenFlag() {
        return openFlag;
    }

    public String getImgPath() {
        return imgPath;
    }
}
