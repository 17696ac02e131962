/*
 * Binds withdrawal records to rows of account, time, amount and status text; statusText turns the
 * numeric status into a string resource id.
 */
package com.yb.ballworld.user.ui.account.adapter;

import androidx.annotation.NonNull;

import com.belnevio.sports.PageResult3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dragonports.sports.R;

import java.util.List;

/**
 * 提现记录：账户、时间、金额（分，显示为元）、状态（0 审核中、1 已到账、2 未通过）。
 */
public class WithdrawRecordAdapter extends BaseQuickAdapter<PageResult3.WithdrawRecord, BaseViewHolder> {

    public WithdrawRecordAdapter(List<PageResult3.WithdrawRecord> data) {
        super(R.layout.user_item_withdraw_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PageResult3.WithdrawRecord item, int position) {
        helper.setText(R.id.tv_withdraw_account, item.getAccount());
        helper.setText(R.id.tv_withdraw_time, item.getCreateTime());
        // Dividing by 100.0 shows the stored amount in larger units as a double, e.g. 12345
        // becomes "123.45" and 1000 becomes "10.0".
        helper.setText(R.id.tv_withdraw_money, String.valueOf(item.getMoney() / 100.0));
        helper.setText(R.id.tv_withdraw_status, statusText(item.getStatus()));
    }

    static int statusText(int status) {
        switch (status) {
            case 1:
                return R.string.user_withdraw_status_done;
            case 2:
                return R.string.user_withdraw_status_refused;
            // Status 0 and any value not handled above both show as pending.
            default:
                return R.string.user_withdraw_status_pending;
        }
    }
}
