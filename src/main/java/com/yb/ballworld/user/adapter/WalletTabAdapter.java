/*
 * Shows each pay channel by its display name, with the text view's selected state taken from the
 * channel.
 */
package com.yb.ballworld.user.adapter;

import androidx.annotation.NonNull;

import com.belnevio.sports.PayChannel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;

import java.util.List;

/**
 * 充值渠道：渠道名，选中的一项高亮。
 */
public class WalletTabAdapter extends BaseQuickAdapter<PayChannel, BaseViewHolder> {

    public WalletTabAdapter(List<PayChannel> data) {
        super(R.layout.user_item_wallet_channel, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PayChannel item, int position) {
        helper.setText(R.id.tv_wallet_channel, item.getShowName());
        // Set on every bind, including when false, so a recycled row drops the previous channel's
        // highlight.
        helper.getView(R.id.tv_wallet_channel).setSelected(item.isSelected());
    }
}
