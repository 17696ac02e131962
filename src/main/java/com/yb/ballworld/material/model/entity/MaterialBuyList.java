/*
 * Wraps a public list of MaterialBuy entries, one per buyer.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 方案的购买人列表（分页）。
 */
public class MaterialBuyList implements java.io.Serializable {
    public List<MaterialBuy> list;
}
