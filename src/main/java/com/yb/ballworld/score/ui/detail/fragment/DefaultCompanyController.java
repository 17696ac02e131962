/*
 * An ICompanyController that does nothing: onBackEvent returns false and getData returns null.
 * CompanyListFragment uses it when its host is not a CompanyActivity.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import com.yb.ballworld.baselib.api.entity.CusDataBean;

import java.util.List;

public class DefaultCompanyController implements ICompanyController {


    @Override
    public void onDataRefresh() {

    }

    @Override
    public boolean onBackEvent() {
        return false;
    }

    @Override
    public void add(CusDataBean bean) {

    }

    @Override
    public void remove(CusDataBean bean) {

    }

    @Override
    public List<CusDataBean> getData() {
        return null;
    }
}
