/*
 * Shows one money option per row. Its text view is marked selected when the option's selected flag
 * is set.
 */
package com.yb.ballworld.user.adapter;

import androidx.annotation.NonNull;

import com.belnevio.sports.MoneyOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;

import java.util.List;

/**
 * 充值金额的选项（元），选中的一项高亮。
 */
public class WalletMoneyTabAdapter extends BaseQuickAdapter<MoneyOption, BaseViewHolder> {

    public WalletMoneyTabAdapter(List<MoneyOption> data) {
        super(R.layout.user_item_wallet_money, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MoneyOption item, int position) {
        helper.setText(R.id.tv_wallet_money, item.getMoney());
        // Selection is read from the item on every bind and the view keeps no state of its own. To
        // move the highlight, change the items' flags and refresh.
        helper.getView(R.id.tv_wallet_money).setSelected(item.isSelected());
    }
}
