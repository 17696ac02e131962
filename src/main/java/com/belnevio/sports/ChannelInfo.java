/*
 * Serializable holder of two channel flags as the server sends them as integers.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 渠道信息：风控标记与是否显示直播封面。
 */
public class ChannelInfo implements Serializable {
    private int riskFlag;
    private int showLiveCover;

    /** 服务端给 0/1；读者按布尔读（PreferenceUtils.getBoolean("riskFlag", true)），故存成布尔 */
    public boolean getRiskFlag() {
        // Any nonzero value counts as set, not just 1.
        return riskFlag != 0;
    }

    public int getShowLiveCover() {
        return showLiveCover;
    }
}
