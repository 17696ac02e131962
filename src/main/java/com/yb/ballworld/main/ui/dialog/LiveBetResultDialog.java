/*
 * Shows a settled bet's winnings from the data given to setBetResultGiftData, which must be set
 * before initData runs; the OK button closes the dialog.
 */
package com.yb.ballworld.main.ui.dialog;

import android.widget.TextView;

import com.yb.ballworld.baselib.data.live.data.entity.BetResultGiftData;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.main.R;

/**
 * 竞猜结算结果：本场竞猜赢得的球钻（以分计，显示时除以 100），点“知道了”关闭。
 */
public class LiveBetResultDialog extends BaseDialogFragment {
    private BetResultGiftData betResultGiftData;

    public LiveBetResultDialog setBetResultGiftData(BetResultGiftData data) {
        this.betResultGiftData = data;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_dialog_live_bet_result;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        TextView earns = findView(R.id.tv_bet_result_earns);
        // Missing data counts as 0. Integer division means 99 becomes 0 and shows the no-win text,
        // so only 100 or more shows a win.
        long qz = betResultGiftData == null ? 0 : betResultGiftData.getUserEarnsAllQZ() / 100;
        earns.setText(qz > 0 ? "恭喜赢得 " + qz + " 球钻" : "很遗憾，本场竞猜未中");
    }

    @Override
    protected void setListener() {
        findView(R.id.tv_bet_result_ok).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
