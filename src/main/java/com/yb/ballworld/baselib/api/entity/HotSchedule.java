/*
 * Serializable entry with id, name, sportId, unEditableFlag and type. It is built either empty or
 * in one step by the five-argument constructor, and it has no setters, so no method of this class
 * changes its fields afterwards.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class HotSchedule implements Serializable {
    private String id;
    private String name;
    private int unEditableFlag;
    private int sportId;
    private int type;

    public HotSchedule() {
    }

    /**
     * The arguments run id, name, sportId, unEditableFlag, type, which is not the field order;
     * three ints sit side by side, so a swapped argument still compiles.
     */
    public HotSchedule(String id, String name, int sportId, int unEditableFlag, int type) {
        this.id = id;
        this.name = name;
        this.sportId = sportId;
        this.unEditableFlag = unEditableFlag;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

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
