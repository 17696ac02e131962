/*
 * Holds one labeled percentage item: name, percent, percent label, content text and its color int,
 * plus a Point. String getters return "" for null through StringUtils6.defaultString, and getPoint
 * returns a new (0, 0) Point when none is set. The point has no SerializedName and is meant to be
 * set through setPoint.
 */
package com.yb.ballworld.material.entity;

import android.graphics.Point;

import com.belnevio.sports.StringUtils6;
import com.google.gson.annotations.SerializedName;

public class PercentContent {
    /**
     * Protected and set through setType, with no getter here, so it is read only from this package
     * or subclasses.
     */
    @SerializedName("type")
    protected int type;
    @SerializedName("name")
    private String name;
    @SerializedName("percent")
    private float percent;
    @SerializedName("percentName")
    private String percentName;
    /**
     * A color int; it is 0 when the key is absent.
     */
    @SerializedName("contentColor")
    private int contentColor;
    @SerializedName("content")
    private String content;
    private Point point;

    public String getContent() {
        return StringUtils6.defaultString(content);
    }

    /**
     * A fresh Point is created on each call while point is null, so changing the returned object
     * does not store it.
     */
    public Point getPoint() {
        return point == null ? new Point(0, 0) : point;
    }

    public int getContentColor() {
        return contentColor;
    }

    public String getName() {
        return StringUtils6.defaultString(name);
    }

    public float getPercent() {
        return percent;
    }

    public String getPercentName() {
        return StringUtils6.defaultString(percentName);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
