/*
 * Holds announcement text and a redirect address as strings with getters only. Either may be null,
 * and an absent redirectUrl must be handled by the caller.
 */
package com.yb.ballworld.baselib.data.live;

import java.io.Serializable;

/**
 * 系统公告：内容（value）与点击跳转地址。
 */
public class NoticeBean implements Serializable {
    private String value;
    private String redirectUrl;

    public String getValue() {
        return value;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
