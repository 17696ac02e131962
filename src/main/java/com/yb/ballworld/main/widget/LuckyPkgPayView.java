/*
 * Inflates the pay layout into itself and passes its button taps to a LuckyPkgViewListener.
 * showPayInfo stores the bag params and sets enough. The pay button reads enough when tapped to
 * choose between paying and recharging. Only the pay path calls onAction and passes the stored
 * params; back, close and recharge go through onClick.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.LuckyPkgDialogController;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkgParams;
import com.yb.ballworld.main.R;

/**
 * 福袋支付页：显示要付的金额（福袋总额）与当前余额。余额够时“支付”发出福袋（动作 6），
 * 不够时按钮变成“去充值”（动作 7，打开钱包）；“返回”回到编辑页（动作 5），关闭为动作 0。
 */
public class LuckyPkgPayView extends RelativeLayout {
    private final TextView amountText;
    private final TextView balanceText;
    private final TextView payButton;
    private LuckyPkgDialogController.LuckyPkgViewListener viewClickListener;
    private LuckyPkgParams params;
    /**
     * Set only by showPayInfo; false before that runs, so an early tap on pay asks for a recharge.
     */
    private boolean enough;

    public LuckyPkgPayView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.main_lucky_pkg_pay_layout, this, true);
        amountText = findViewById(R.id.tv_lucky_pay_amount);
        balanceText = findViewById(R.id.tv_lucky_pay_balance);
        payButton = findViewById(R.id.tv_lucky_pay_confirm);
        findViewById(R.id.tv_lucky_pay_back).setOnClickListener(v -> notifyClick(5));
        findViewById(R.id.iv_lucky_pay_close).setOnClickListener(v -> notifyClick(0));
        payButton.setOnClickListener(v -> {
            // Decided at tap time from the last showPayInfo, not from a fresh balance.
            if (!enough) {
                notifyClick(7);
            } else if (viewClickListener != null) {
                viewClickListener.onAction(6, params);
            }
        });
    }

    private void notifyClick(int action) {
        // With no listener set, taps are dropped.
        if (viewClickListener != null) {
            viewClickListener.onClick(action);
        }
    }

    /** 显示一个待付的福袋：总额 mount，余额 balance */
    public void showPayInfo(LuckyPkgParams data, long balance) {
        params = data;
        long amount = data == null ? 0 : data.getMount();
        // Null data counts as amount 0 but is still not enough. A balance of 80 against 100 is not
        // enough; 100 against 100 is.
        enough = data != null && balance >= amount;
        amountText.setText(amount + "球钻");
        balanceText.setText("余额：" + balance + "球钻");
        payButton.setText(enough ? "支付" : "余额不足，去充值");
        setVisibility(VISIBLE);
    }

    public void setOnViewClickListener(LuckyPkgDialogController.LuckyPkgViewListener listener) {
        this.viewClickListener = listener;
    }
}
