/*
 * Supplies the match page's expert-plan tab by plugging a MatchMaterialVM into the shared
 * MaterialPageFragment paging. initVM creates the view model and hands it the route argument
 * "params", and vm() returns that same instance to the base fragment.
 */
package com.yb.ballworld.material.view.ui.home;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.vm.MatchMaterialVM;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialPageFragment;

import java.io.Serializable;

/**
 * 比赛详情里的“有料”标签（/MATERIAL/MaterialMatchFragment，参数 params 为 MaterialParams）：
 * 这场比赛的专家方案（type 1 时是主播推荐的方案）。
 */
@Route(path = "/MATERIAL/MaterialMatchFragment")
public class MaterialMatchNewFragment extends MaterialPageFragment {
    private MatchMaterialVM matchVM;

    @Override
    public void initVM() {
        matchVM = getViewModel(MatchMaterialVM.class);
        // When there are no arguments or "params" is not a MaterialParams, the view model receives
        // null.
        Serializable params = getArguments() == null ? null : getArguments().getSerializable("params");
        matchVM.setMaterialParams(params instanceof MaterialParams ? (MaterialParams) params : null);
    }

    @Override
    protected boolean showEntries() {
        return true;
    }

    /**
     * Returns the field set in initVM, so it is null if called before initVM has run.
     */
    @Override
    protected LoadMoreVM<MaterialData> vm() {
        return matchVM;
    }
}
