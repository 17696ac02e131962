/*
 * Renders each Gift as a row showing its name and its price in 球票, from a list that starts empty.
 */
package com.yb.ballworld.main.liveroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.main.R;

import java.util.ArrayList;

/**
 * 直播间礼物栏：礼物名与价格（球票）。
 */
public class LiveGiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {

    public LiveGiftAdapter() {
        super(R.layout.main_item_live_gift, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item, int position) {
        helper.setText(R.id.tv_gift_name, item.getName());
        // The price is the integral value with 球票 appended, so an integral of 10 shows as 10球票.
        helper.setText(R.id.tv_gift_price, item.getIntegral() + "球票");
    }
}
