/*
 * Reuses the expert ranking page but swaps in CelebrityAdapter through the createAdapter hook.
 * newInstance sets no arguments, so type falls back to 0. That sends the empty rank type and keeps
 * the rule link hidden.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.view.ui.adapter.CelebrityAdapter;

import java.util.ArrayList;

/**
 * 名家榜：平台认证的名家（不分榜单类型），行里显示简介与更新数，没有规则说明。
 */
public class CelebrityFragment extends ExpertCelebrityFragment {

    public static CelebrityFragment newInstance() {
        return new CelebrityFragment();
    }

    @Override
    protected BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> createAdapter() {
        return new CelebrityAdapter(new ArrayList<>());
    }
}
