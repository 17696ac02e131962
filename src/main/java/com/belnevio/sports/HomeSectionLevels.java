package com.belnevio.sports;

/**
 * 直播首页各区的层级：HomeListManager 按它排序，也是列表里各区的条目类型。
 */
public final class HomeSectionLevels {
    public static final int BANNER = 1;
    public static final int TODAY_HOT = 2;
    public static final int HOT_MATCH = 3;
    public static final int SPECIAL = 4;

    private HomeSectionLevels() {
    }
}
