/*
 * Serializable login-page parameters. channelType can be set but has no getter, while anchorId can
 * be both set and read.
 */
package com.yb.ballworld.information.data;

/**
 * 登录页参数（渠道、来源主播）
 */
public class LoginParams implements java.io.Serializable {
    private String channelType;
    private String anchorId;

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

}
