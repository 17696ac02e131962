/*
 * Serializable settings holder that is read and written directly through its public fields.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 支持配置：流量统计开关与上报间隔（分钟），是否显示主播粉丝数（1 为显示）。
 */
public class CounterHolder implements Serializable {
    public boolean flowSwitch;
    public int uploadIntervalMinutes;
    public int anchorFansCountShow;
}
