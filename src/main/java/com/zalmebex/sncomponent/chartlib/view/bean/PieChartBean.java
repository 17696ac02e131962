/*
 * One ring segment's value and name; only the value has a getter here.
 */
package com.zalmebex.sncomponent.chartlib.view.bean;

/**
 * 环形图的一块：数值与名称。
 */
public class PieChartBean {
    private float num;
    private String name;

    public PieChartBean(float num, String name) {
        this.num = num;
        this.name = name;
    }

    public float getNum() {
        return num;
    }
}
