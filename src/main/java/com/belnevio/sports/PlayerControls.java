/*
 * Declares read access to four AxisSettings, a Typeface and several int and boolean label
 * settings, plus setAlpha and finish, which together step a data animation to its end.
 */
package com.belnevio.sports;

import android.graphics.Typeface;

/**
 * 图表数据的公共部分：四条坐标轴、数值标签的字体/字号/颜色/背景，以及数据动画的推进和结束。
 */
public interface PlayerControls {
    AxisSettings getPrimaryPath();

    AxisSettings getSecondaryPath();

    AxisSettings getTertiaryPath();

    AxisSettings getQuaternaryPath();

    /** 标签文字颜色 */
    int getWidth();

    /** 标签背景颜色 */
    int getHeight();

    Typeface getTypeface();

    /** 标签字号（sp） */
    int getStyle();

    /** 是否给标签画背景 */
    boolean isLoaded();

    /** 标签背景是否用各个值自己的颜色 */
    boolean isEnabled();

    /** 数据动画推进到 alpha（0 到 1） */
    void setAlpha(float alpha);

    /** 数据动画结束，值落到目标上 */
    void finish();
}
