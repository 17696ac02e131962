/*
 * Wraps a public list of MaterialData for an author's other schemes.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 作者的其他方案（分页）。
 */
public class MaterialAuthorSchemeList implements java.io.Serializable {
    public List<MaterialData> list;
}
