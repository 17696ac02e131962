/*
 * Wraps the image URL of an uploaded file, which is exposed read-only through getImgUrl.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 上传完成的文件
 */
public class FileDataBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
