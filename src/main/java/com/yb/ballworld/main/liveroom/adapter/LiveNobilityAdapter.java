/*
 * Renders each VipData tier as a row showing its name and its discount text, from a list that
 * starts empty.
 */
package com.yb.ballworld.main.liveroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.entity.VipData;
import com.yb.ballworld.main.R;

import java.util.ArrayList;

/**
 * 直播间贵族页的一档贵族（VipHomeVM 排好、配好文字的）：名称与续费礼遇，点开通。
 */
public class LiveNobilityAdapter extends BaseQuickAdapter<VipData, BaseViewHolder> {

    public LiveNobilityAdapter() {
        super(R.layout.main_item_live_nobility, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, VipData item, int position) {
        helper.setText(R.id.tv_live_nobility_name, item.getName());
        // Line breaks become spaces, so a discount of a\nb shows as a b. The discount must be
        // non-null, since replace is called on it.
        helper.setText(R.id.tv_live_nobility_discount, item.getDiscount().replace('\n', ' '));
    }
}
