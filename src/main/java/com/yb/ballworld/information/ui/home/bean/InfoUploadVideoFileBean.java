/*
 * The result of a video upload. The code and the message are set only by the constructor, since
 * the class has no setters.
 */
package com.yb.ballworld.information.ui.home.bean;

/**
 * 视频上传结果：0 成功（message 为地址），其余为错误码与提示
 */
public class InfoUploadVideoFileBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public InfoUploadVideoFileBean(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
