/*
 * setBetInfo must supply the view model, bet and side before initData runs, because the title and
 * the balance request read them. initData builds the title, then subscribes to betBalanceResult
 * before asking for the balance. showBalance stores the whole-unit balance that the confirm check
 * uses. The confirm button checks the typed amount and hands it to the listener unchanged.
 */
package com.yb.ballworld.main.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevio.sports.BigDecimalUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.data.live.data.entity.BetBalance;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.vm.LiveBetVM;

/**
 * 竞猜下注弹窗：押 type 这一边（1 左、2 右），显示该边的系数和可用球钻（余额以分计，显示时除以 100），
 * 选一个快捷金额或输入金额后确认；金额须大于 0 且不超过余额，确认交给 OnCommitBetListener（金额、押的一边、确认按钮）。
 */
public class LiveBetDialog extends BaseDialogFragment {
    /**
     * Quick amounts, matched by index to the four chip ids in setListener.
     */
    private static final int[] AMOUNTS = {10, 50, 100, 500};

    private LiveBetVM viewModel;
    private BetInfo betInfo;
    private int type;
    private OnCommitBetListener onCommitBetListener;
    /**
     * -1 means no balance has arrived yet; until then confirm skips the balance limit.
     */
    private long balance = -1;

    private TextView titleTv;
    private TextView balanceTv;
    private EditText amountEt;
    private TextView confirmTv;

    public interface OnCommitBetListener {
        /**
         * betValue receives the dialog's type; confirmV is the confirm button itself.
         */
        void onCommit(int amount, int betValue, TextView confirmV);
    }

    public LiveBetDialog setBetInfo(LiveBetVM viewModel, BetInfo betInfo, int type) {
        this.viewModel = viewModel;
        this.betInfo = betInfo;
        this.type = type;
        return this;
    }

    public LiveBetDialog setOnCommitBetListener(OnCommitBetListener listener) {
        this.onCommitBetListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_dialog_live_bet;
    }

    @Override
    protected void initView() {
        setBottom(true);
        setFullScreen(true);
        titleTv = findView(R.id.tv_bet_title);
        balanceTv = findView(R.id.tv_bet_balance);
        amountEt = findView(R.id.et_bet_amount);
        confirmTv = findView(R.id.tv_bet_confirm);
    }

    @Override
    protected void initData() {
        if (betInfo != null) {
            // Any type other than 1 reads the right side's odds and team.
            String odds = type == 1 ? betInfo.getLeftOdds() : betInfo.getRightOdds();
            String side = type == 1 ? betInfo.getHostTeamName() : betInfo.getGuestTeamName();
            // An empty team name falls back to a left or right label.
            titleTv.setText((TextUtils.isEmpty(side) ? (type == 1 ? "左方" : "右方") : side)
                    + "  系数" + BigDecimalUtils.reciprocalRoundDown(odds, 2));
        }
        if (viewModel != null) {
            viewModel.betBalanceResult.observe(this, result -> {
                // Only a successful result with data updates the balance; otherwise it stays as it
                // was.
                if (result != null && result.isSuccess() && result.getData() != null) {
                    showBalance(result.getData());
                }
            });
            viewModel.getLiveBetBalance();
        }
    }

    private void showBalance(BetBalance data) {
        // Integer division drops the fraction, so 12345 becomes 123.
        balance = data.getValidBalance() / 100;
        balanceTv.setText("可用球钻：" + balance);
    }

    @Override
    protected void setListener() {
        int[] ids = {R.id.tv_bet_amount_1, R.id.tv_bet_amount_2, R.id.tv_bet_amount_3, R.id.tv_bet_amount_4};
        for (int i = 0; i < ids.length; i++) {
            TextView chip = findView(ids[i]);
            final int amount = AMOUNTS[i];
            chip.setText(String.valueOf(amount));
            // A chip only fills the input; the amount is checked on confirm.
            chip.setOnClickListener(v -> amountEt.setText(String.valueOf(amount)));
        }
        findView(R.id.iv_bet_close).setOnClickListener(v -> dismissAllowingStateLoss());
        confirmTv.setOnClickListener(v -> {
            int amount = ParseUtils.toInt(amountEt.getText().toString().trim());
            // Zero or negative parsed amounts are rejected.
            if (amount <= 0) {
                ToastUtils.showToast("请输入竞猜球钻数");
                return;
            }
            // With a balance of 123, an amount of 124 is refused and 123 passes.
            if (balance >= 0 && amount > balance) {
                ToastUtils.showToast("球钻不足");
                return;
            }
            if (onCommitBetListener != null) {
                onCommitBetListener.onCommit(amount, type, confirmTv);
            }
        });
    }
}
