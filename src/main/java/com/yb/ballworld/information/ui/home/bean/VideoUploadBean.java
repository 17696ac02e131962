/*
 * Holds a video ready for upload: title, text, cover and video files, type and labels. All of them
 * are final and set only by the constructor.
 */
package com.yb.ballworld.information.ui.home.bean;

import java.io.File;
import java.util.ArrayList;

/**
 * 检测通过、可以开始上传的视频：发布页收到后上传封面与视频（PublishVideoVM.uploadVideoFaceAndVideoFile）。
 */
public class VideoUploadBean {
    private final String title;
    private final String content;
    private final File videoFaceFile;
    private final File videoFile;
    private final String type;
    private final ArrayList<IndexLableLetterBean> tags;

    public VideoUploadBean(String title, String content, File videoFaceFile, File videoFile, String type,
                           ArrayList<IndexLableLetterBean> tags) {
        this.title = title;
        this.content = content;
        this.videoFaceFile = videoFaceFile;
        this.videoFile = videoFile;
        this.type = type;
        // Keeps the caller's list itself, not a copy.
        this.tags = tags;
    }

    public String getContent() {
        return content;
    }

    public String getType() {
        return type;
    }
}
