package com.yb.ballworld.material.model.entity;

/**
 * 有料分页列表（首页、比赛落地页、个人空间、消费、订阅）。
 */
public class MaterialResponseData extends com.yb.ballworld.baselib.data.PageResponse<MaterialData> implements java.io.Serializable {
}
