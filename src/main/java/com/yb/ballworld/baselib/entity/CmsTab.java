package com.yb.ballworld.baselib.entity;

/**
 * CMS 下发的标签页（表 CMS_TAB，见 SportsDaoMaster）。
 */
public class CmsTab {
    public Long id;
    public String name;
}
