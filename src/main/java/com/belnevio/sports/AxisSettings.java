package com.belnevio.sports;

/**
 * 图表的一条坐标轴（放在图表数据的上、下、左、右四个位置）。
 */
public class AxisSettings {
}
