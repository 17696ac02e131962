package com.zalmebex.sncomponent.chartlib.view.xmstock.bean;

/**
 * 个股对比信息中的对比线。
 */
public class CompareLine {
}
