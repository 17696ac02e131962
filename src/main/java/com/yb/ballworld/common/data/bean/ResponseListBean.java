/*
 * Generic serializable page holder whose public fields are read and written directly, with no
 * accessors.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;
import java.util.List;

/** 分页：当前页、总页数、总条数与本页条目 */
public class ResponseListBean<T> implements Serializable {
    public int totalPage;
    public int totalCount;
    public List<T> list;
}
