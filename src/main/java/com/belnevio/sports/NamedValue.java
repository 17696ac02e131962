/*
 * An immutable one-field event whose name is fixed at construction.
 */
package com.belnevio.sports;

/**
 * 事件总线上按名字传递的值（任务中心按标签名切换首页底部标签）。
 */
public class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
