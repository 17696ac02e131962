package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class HotSchedule implements Serializable {
    private String name;
    private int unEditableFlag;
    private int sportId;

    public String getName() {
        return name;
    }

    public int getUnEditableFlag() {
        return unEditableFlag;
    }

    public int getSportId() {
        return sportId;
    }
}
