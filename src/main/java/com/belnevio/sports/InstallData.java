/*
 * Serializable holder for the install channel string, set once in the constructor and only read
 * after that.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 安装归因的数据：安装来源渠道（代理号）。
 */
public class InstallData implements Serializable {
    private String channel;

    public InstallData(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
