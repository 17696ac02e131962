package com.yb.ballworld.information.ui.community.bean;

/**
 * 分片上传一片的结果
 */
public class UpLoadPartBean {
}
