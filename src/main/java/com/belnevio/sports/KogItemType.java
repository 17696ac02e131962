/*
 * Integer row types for the list: 1 for a title, 2 for a match row, 3 for a divider. The class
 * cannot be instantiated.
 */
package com.belnevio.sports;

/**
 * 王者荣耀战队数据列表的行类型：标题行、比赛行、分隔行。
 */
public final class KogItemType {
    public static final int TITLE = 1;
    public static final int COMMON = 2;
    public static final int DIVIDER = 3;

    private KogItemType() {
    }
}
