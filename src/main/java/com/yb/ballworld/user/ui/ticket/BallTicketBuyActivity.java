/*
 * Shows the outcome of a payment. `lunch` puts an order number and a paid flag into the Intent,
 * and `initData` reads them back to show paid or unpaid text and the formatted order number.
 * Title-bar action 2 and the done button both close the screen. `onDestroy` posts the order number
 * under the LiveEventBus key "KEY_WALLET_COUNT" so that listeners can reload the balance.
 */
package com.yb.ballworld.user.ui.ticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

/**
 * 充值结果：支付渠道回来后显示这一单是否付完（paid 为渠道报的结果）与订单号。
 * 关闭时通知钱包重新读余额（KEY_WALLET_COUNT）。
 */
public class BallTicketBuyActivity extends SystemBarActivity {
    /**
     * Intent extra keys, written by `lunch` and read back by `initData` and `onDestroy`.
     */
    private static final String ORDER_NO = "orderNo";
    private static final String PAID = "paid";

    private CommonTitleBar commonTitleBar;
    private TextView tvResult;
    private TextView tvOrderNo;

    public static void lunch(Activity activity, String orderNo, boolean paid) {
        Intent intent = new Intent(activity, BallTicketBuyActivity.class);
        intent.putExtra(ORDER_NO, orderNo);
        intent.putExtra(PAID, paid);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_ball_ticket_buy;
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        tvResult = findViewById(R.id.tv_pay_result);
        tvOrderNo = findViewById(R.id.tv_order_no);
    }

    @Override
    protected void initData() {
        // Defaults to false, so an Intent without the extra shows the unpaid text.
        boolean paid = getIntent().getBooleanExtra(PAID, false);
        tvResult.setText(paid ? R.string.user_pay_result_paid : R.string.user_pay_result_unpaid);
        tvOrderNo.setText(getString(R.string.user_pay_order_no, getIntent().getStringExtra(ORDER_NO)));
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener((v, action, extra) -> {
            // Only action 2 closes the screen; the title bar's other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        findViewById(R.id.bt_pay_done).setOnClickListener(v -> finish());
    }

    @Override
    protected void processClick(View view) {
    }

    @Override
    protected void onDestroy() {
        // Posted on every destruction, whether or not the order was paid, and before the base
        // class tears down.
        LiveEventBus.get("KEY_WALLET_COUNT").post(getIntent().getStringExtra(ORDER_NO));
        super.onDestroy();
    }
}
