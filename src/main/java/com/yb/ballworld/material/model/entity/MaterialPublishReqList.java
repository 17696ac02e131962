/*
 * Wraps the list of MaterialPublishReq under prophecyRequestList, one entry per match. The list
 * can only be set here, not read back.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 发布请求体：每场比赛一条。
 */
public class MaterialPublishReqList implements java.io.Serializable {
    private List<MaterialPublishReq> prophecyRequestList;

    public void setProphecyRequestList(List<MaterialPublishReq> prophecyRequestList) {
        this.prophecyRequestList = prophecyRequestList;
    }
}
