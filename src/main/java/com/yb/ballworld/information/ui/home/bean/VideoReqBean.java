/*
 * Input for one video publish. Every field is final and set once by the constructor: title,
 * content, cover file, video file, upload type, labels and circle ids. The Files and the label
 * list are held by reference, so later changes the caller makes to that list still show here.
 */
package com.yb.ballworld.information.ui.home.bean;

import java.io.File;
import java.util.ArrayList;

/**
 * 一次视频发布的输入：标题、正文、封面与视频文件、上传类型、标签、圈子（敏感词检测通过后按它上传）。
 */
public class VideoReqBean {
    private final String title;
    private final String content;
    private final File videoFaceFile;
    private final File videoFile;
    private final String type;
    private final ArrayList<IndexLableLetterBean> paramTagsList;
    private final String circleIds;

    public VideoReqBean(String title, String content, File videoFaceFile, File videoFile, String type,
                        ArrayList<IndexLableLetterBean> paramTagsList, String circleIds) {
        this.title = title;
        this.content = content;
        this.videoFaceFile = videoFaceFile;
        this.videoFile = videoFile;
        this.type = type;
        this.paramTagsList = paramTagsList;
        this.circleIds = circleIds;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public File getVideoFaceFile() {
        return videoFaceFile;
    }

    public File getVideoFile() {
        return videoFile;
    }

    public String getType() {
        return type;
    }

    public ArrayList<IndexLableLetterBean> getParamTagsList() {
        return paramTagsList;
    }
}
