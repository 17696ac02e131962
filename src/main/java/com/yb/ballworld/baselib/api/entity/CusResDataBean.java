/*
 * Wraps a list of CusDataBean rows; getList returns the stored list itself, which is null until
 * something fills it.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 全部指数公司（/qiutx-score/query/my/book）：list 中每家公司带是否已被用户定制。
 */
public class CusResDataBean implements Serializable {
    private List<CusDataBean> list;

    public List<CusDataBean> getList() {
        return list;
    }
}
