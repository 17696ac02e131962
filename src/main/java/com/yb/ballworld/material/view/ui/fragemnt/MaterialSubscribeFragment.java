/*
 * Lists the schemes from experts the given user follows, feeding MaterialPageFragment's paged list
 * from SubscribeMaterialVM.
 */
package com.yb.ballworld.material.view.ui.fragemnt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.vm.SubscribeMaterialVM;

import java.io.Serializable;

/**
 * 我的方案 · 订阅（/INFORMATION/MaterialSubscribeFragment，参数 params 为 MaterialParams）：
 * 关注的专家发布的方案。
 */
@Route(path = "/INFORMATION/MaterialSubscribeFragment")
public class MaterialSubscribeFragment extends MaterialPageFragment {
    private SubscribeMaterialVM subscribeVM;

    @Override
    public void initVM() {
        subscribeVM = getViewModel(SubscribeMaterialVM.class);
        // setUserId is called only when the arguments carry a MaterialParams. vm() returns null
        // until this method has run.
        Serializable params = getArguments() == null ? null : getArguments().getSerializable("params");
        if (params instanceof MaterialParams) {
            subscribeVM.setUserId(((MaterialParams) params).getUserId());
        }
    }

    @Override
    protected LoadMoreVM<MaterialData> vm() {
        return subscribeVM;
    }
}
