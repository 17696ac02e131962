/*
 * Binds each recharge record to one row. It sets the title, creation time, amount, status name and
 * order id from the item, and makes the copy label clickable.
 */
package com.yb.ballworld.user.adapter;

import androidx.annotation.NonNull;

import com.belnevio.sports.RechargeListResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;

import java.util.List;

/**
 * 充值记录：标题、时间、金额、状态，订单号后的“复制”复制订单号。
 */
public class RechargeListAdapter extends BaseQuickAdapter<RechargeListResult.RechargeItem, BaseViewHolder> {

    public RechargeListAdapter(List<RechargeListResult.RechargeItem> data) {
        // The list passed in becomes the adapter's data, and each row uses the user_item_recharge
        // layout.
        super(R.layout.user_item_recharge, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RechargeListResult.RechargeItem item, int position) {
        helper.setText(R.id.tv_recharge_title, item.getTitle());
        helper.setText(R.id.tv_recharge_time, item.getCreateTime());
        helper.setText(R.id.tv_recharge_amount, item.getAmount());
        helper.setText(R.id.tv_recharge_status, item.getStatusName());
        helper.setText(R.id.tv_recharge_order, item.getOrderId());
        // Registers tv_copy as a child click, so the copy action is handled by the adapter's
        // child-click listener and not here.
        helper.addOnClickListener(R.id.tv_copy);
    }
}
