package com.yb.ballworld.material.entity;

import java.io.Serializable;

/**
 * One bar of a data-library statistics chart: a label and its value (rows of these are built from
 * MatchLibInfoBarStat by the league info view models).
 */
public class BarStatEntity implements Serializable {
    private String name;
    private float value;

    public BarStatEntity() {
    }

    public BarStatEntity(String name, float value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public float getValue() {
        return value;
    }
}
