/*
 * Lists the schemes a given user bought, feeding MaterialPageFragment's paged list from
 * ConsumeMaterialVM.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.vm.ConsumeMaterialVM;

import java.io.Serializable;

/**
 * 我的方案 · 购买（/INFORMATION/MaterialConsumeFragment，参数 params 为 MaterialParams）：
 * 当前用户用料币买过的方案。
 */
@Route(path = "/INFORMATION/MaterialConsumeFragment")
public class MaterialConsumeFragment extends MaterialPageFragment {
    private ConsumeMaterialVM consumeVM;

    @Override
    public void initVM() {
        consumeVM = getViewModel(ConsumeMaterialVM.class);
        // setUserId is called only when the arguments carry a MaterialParams. vm() returns null
        // until this method has run.
        Serializable params = getArguments() == null ? null : getArguments().getSerializable("params");
        if (params instanceof MaterialParams) {
            consumeVM.setUserId(((MaterialParams) params).getUserId());
        }
    }

    @Override
    protected LoadMoreVM<MaterialData> vm() {
        return consumeVM;
    }
}
