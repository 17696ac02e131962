package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 方案的购买人列表（分页）。
 */
public class MaterialBuyList implements java.io.Serializable {
    public int pageNum;
    public int totalPage;
    public int totalCount;
    public List<MaterialBuy> list;
}
