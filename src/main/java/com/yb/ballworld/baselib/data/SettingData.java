/*
 * Holds one push setting as an event type and an on/off int, both fixed at construction. The
 * no-argument constructor leaves both at 0.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

/**
 * 一项推送设置：eventType 事件类型，isSelect 1 开 0 关。
 */
public class SettingData implements Serializable {
    private int eventType;
    private int isSelect;

    public SettingData(int eventType, int isSelect) {
        this.eventType = eventType;
        this.isSelect = isSelect;
    }

    public SettingData() {}

    public int getEventType() {
        return eventType;
    }

    public int getIsSelect() {
        return isSelect;
    }
}
