package com.yb.ballworld.material.view.ui.home;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.MaterialMatchSelectParams;
import com.yb.ballworld.material.model.entity.SelectorFilter;
import com.yb.ballworld.material.model.vm.MaterialListVM;
import com.yb.ballworld.material.view.ui.activity.MaterialMatchSelectActivity;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialPageFragment;

/**
 * “有料”首页（/MATERIAL/MaterialFragment，主界面的有料标签）：专家方案列表，最新发布在前，
 * 分页加载；点方案进入详情（付费方案在详情页用料币购买）。右下“发方案”进入选比赛页，直接进入选择状态。
 */
@Route(path = "/MATERIAL/MaterialFragment")
public class MaterialHomeFragment extends MaterialPageFragment {
    private MaterialListVM listVM;

    @Override
    public void initVM() {
        listVM = getViewModel(MaterialListVM.class);
        // 首页不按联赛、玩法、价格筛选
        listVM.setFilter(new SelectorFilter());
    }

    @Override
    protected void initView() {
        super.initView();
        View publish = findViewById(R.id.tv_material_page_publish);
        publish.setVisibility(View.VISIBLE);
        publish.setOnClickListener(v -> {
            MaterialMatchSelectParams params = new MaterialMatchSelectParams();
            params.setPublish(true);
            MaterialMatchSelectActivity.start(getActivity(), params);
        });
    }

    @Override
    protected LoadMoreVM<MaterialData> vm() {
        return listVM;
    }
}
