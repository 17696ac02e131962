/*
 * Declares add, remove and listing of CusDataBean items, plus back-press handling and a refresh
 * hook.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import com.yb.ballworld.baselib.api.entity.CusDataBean;

import java.util.List;

public interface ICompanyController {
    void add(CusDataBean bean);
    void remove(CusDataBean bean);
    boolean onBackEvent();
    void onDataRefresh();
    List<CusDataBean> getData();
}
