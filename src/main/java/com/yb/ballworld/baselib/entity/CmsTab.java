package com.yb.ballworld.baselib.entity;

/**
 * 首页栏目：名称与排序（表 CMS_TAB）。
 */
public class CmsTab {
    private Long id;
    private String name;
    private int sort;
}
