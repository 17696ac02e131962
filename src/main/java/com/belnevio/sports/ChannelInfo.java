package com.belnevio.sports;

import java.io.Serializable;

/**
 * 渠道信息：风控标记与是否显示直播封面。
 */
public class ChannelInfo implements Serializable {
    private int riskFlag;
    private int showLiveCover;

    public int getRiskFlag() {
        return riskFlag;
    }

    public int getShowLiveCover() {
        return showLiveCover;
    }
}
