/*
 * Wraps the entry list in one final field; the list is stored as passed, so its order stays as the
 * caller built it.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 保存定制公司的请求：按排好的顺序列出的公司。
 */
public class ComitBookReqBody implements Serializable {
    private final List<ComitBookBean> comitBookList;

    public ComitBookReqBody(List<ComitBookBean> comitBookList) {
        this.comitBookList = comitBookList;
    }

    public List<ComitBookBean> getComitBookList() {
        return comitBookList;
    }
}
