/*
 * Wraps one image URL. The no-arg constructor leaves it null, and the one-argument form sets it
 * directly.
 */
package com.yb.ballworld.information.data;

/**
 * 资讯图片（缩略图或大图）
 */
public class InfoNewsImags implements java.io.Serializable {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public InfoNewsImags() {
    }

    public InfoNewsImags(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
