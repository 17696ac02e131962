/*
 * Describes one launch image or video: local file path, validity window as date strings, status,
 * file type and jump target, plus a decoded Bitmap. The bitmap is transient, so serialization
 * leaves it out, and it has to be supplied separately through setBitmap.
 */
package com.yb.ballworld.information.ui.home.bean;

import android.graphics.Bitmap;

/**
 * 启动图（图片 fileType 1 或视频 2），在有效期内且 status 为 1 时展示
 */
public class LaunchImg {
    private String localPath;
    private String startDate;
    private String endDate;
    private int status;
    private int fileType;
    private int jumpType;
    private String jumpUrl;

    public String getLocalPath() {
        return localPath;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getStatus() {
        return status;
    }

    public int getFileType() {
        return fileType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    /**
     * Kept out of serialization, so a restored object has a null bitmap until setBitmap is called
     * again.
     */
    private transient Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
