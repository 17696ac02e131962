/*
 * Integer ordering levels for home sections, rising from 1 to 4. The private constructor prevents
 * instances.
 */
package com.belnevio.sports;

/**
 * 直播首页各栏目的排序级别：数值小的排在前面（轮播图、专题、热门赛事、今日热门）。
 */
public final class HomeSectionLevels {
    public static final int BANNER = 1;
    public static final int SPECIAL = 2;
    public static final int HOT_MATCH = 3;
    public static final int TODAY_HOT = 4;

    private HomeSectionLevels() {
    }
}
