package com.belnevio.sports;

/**
 * 占位基类：AbstractPlaceholder 的父类，本身不带成员。
 */
public abstract class PlaceholderBase {
}
