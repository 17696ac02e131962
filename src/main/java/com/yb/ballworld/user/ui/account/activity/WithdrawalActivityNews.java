/*
 * Withdraws from the user's purse through WithdrawalConsumerPurseVM. initData requests the purse,
 * and the purseData observer shows its balance. The code button asks for an SMS code for the
 * session's phone and area code. Submit sends the amount and the code once the amount is
 * non-empty. Each view model result becomes a balance, a toast or a reload, so the observers in
 * bindEvent must be registered before results arrive.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevio.sports.UserSession;
import com.belnevio.sports.WalletInfo;
import com.dragonports.sports.R;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.ui.account.activity.vm.WithdrawalConsumerPurseVM;

/**
 * 提现（路由 /USER/WithdrawalActivityNews）：显示可提现余额，填金额和短信验证码（发往登录手机，用途 7）后提交；
 * 成功后提示并刷新余额，提现记录页可见这一笔。
 */
public class WithdrawalActivityNews extends SystemBarActivity {
    private CommonTitleBar titleBar;
    private TextView tvBalance;
    private EditText etAmount;
    private EditText etCode;
    private WithdrawalConsumerPurseVM vm;

    /** 从邀请页打开（提取佣金）：邀请页的已提现、总额、佣金与最低提现额随 intent 带上 */
    public static void startActivity(Context context, String uid, int alreadyMoney, int totalMoney, int totalCommission,
                                     String leastMoney) {
        // Extras go under the keys uid, alreadyMoney, totalMoney, totalCommission and leastMoney.
        // The three money totals are ints and leastMoney is a string.
        Intent intent = new Intent(context, WithdrawalActivityNews.class);
        intent.putExtra("uid", uid);
        intent.putExtra("alreadyMoney", alreadyMoney);
        intent.putExtra("totalMoney", totalMoney);
        intent.putExtra("totalCommission", totalCommission);
        intent.putExtra("leastMoney", leastMoney);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_withdrawal;
    }

    @Override
    protected void initVM() {
        super.initVM();
        // vm is used by bindEvent and initData, so it has to be set here before either of them
        // runs.
        vm = getViewModel(WithdrawalConsumerPurseVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        tvBalance = findView(R.id.tv_withdrawal_balance);
        etAmount = findView(R.id.et_withdrawal_amount);
        etCode = findView(R.id.et_withdrawal_code);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
        bindClick(findView(R.id.btn_withdrawal_code), findView(R.id.btn_withdrawal_submit));
        vm.purseData.observe(this, result -> {
            if (result.isSuccessed()) {
                WalletInfo wallet = result.getData();
                // A successful reply without a wallet shows 0 instead of leaving the old balance
                // on screen.
                tvBalance.setText(wallet == null ? "0" : wallet.getBalance());
            } else {
                showToastMsgShort(result.getErrorMsg());
            }
        });
        // One toast covers both outcomes: a sent message on success, the server's error text
        // otherwise.
        vm.sendAuthCodeResult.observe(this, result ->
                showToastMsgShort(result.isSuccessed() ? getString(R.string.user_withdrawal_code_sent) : result.getErrorMsg()));
        vm.withdrawalData.observe(this, result -> {
            // Hidden on both success and failure, matching the showDialogLoading call made before
            // the submit request.
            hideDialogLoading();
            if (result.isSuccessed()) {
                showToastMsgShort(getString(R.string.user_withdrawal_done));
                etAmount.setText("");
                // Only the amount is cleared; the code field keeps its text. The purse is reloaded
                // so the new balance arrives through purseData.
                vm.getConsumerPurse();
            } else {
                showToastMsgShort(result.getErrorMsg());
            }
        });
    }

    @Override
    protected void initData() {
        vm.getConsumerPurse();
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.btn_withdrawal_code) {
            // The code goes to the phone stored in the session, not to a number typed on this
            // page.
            vm.sendAuthCode(UserSession.getPhoneNum(), UserSession.getAreaCode());
        } else if (v.getId() == R.id.btn_withdrawal_submit) {
            String amount = etAmount.getText().toString().trim();
            // Only emptiness is checked here. Any other text, such as 0 or 12.5, is sent exactly
            // as typed.
            if (TextUtils.isEmpty(amount)) {
                showToastMsgShort(getString(R.string.user_withdrawal_amount_empty));
                return;
            }
            showDialogLoading();
            // The amount and the code go as trimmed strings. The first argument is fixed at 1, and
            // the other two strings are empty.
            vm.getWithdrawalData(1, amount, "", etCode.getText().toString().trim(), "");
        }
    }
}
