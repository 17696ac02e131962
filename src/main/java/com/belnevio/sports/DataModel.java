package com.belnevio.sports;

/**
 * 树形列表的一个节点（可展开的项、节点适配器的数据都以它为类型）。
 */
public abstract class DataModel {
}
