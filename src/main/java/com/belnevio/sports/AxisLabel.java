package com.belnevio.sports;

/**
 * TextMeasurer.measureFont 量字时用到的坐标轴文字属性。
 */
public class AxisLabel {
}
