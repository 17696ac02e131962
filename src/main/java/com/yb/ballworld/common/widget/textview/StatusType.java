/*
 * Two states that ExpandableTextView reads to choose the displayed text.
 */
package com.yb.ballworld.common.widget.textview;

/**
 * ExpandableTextView 的状态：展开、收起。
 */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
