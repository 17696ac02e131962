/*
 * Hosts the recharge-record list in a single fragment container under a title bar whose back
 * action closes the page. goActivity starts the page with the isRecharge and index extras. The
 * fragment is added in initView, and the title text is set in initData.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;

import com.dragonports.sports.R;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.widget.RechargeFragment;

/**
 * 充值记录（钱包页标题栏右侧进入，路由 /USER/RechargeConsumptionActivity）：页面里是充值记录列表
 * （RechargeFragment，下拉刷新、上拉加载）。goActivity 的 isRecharge、index 随 Intent 带上（树里只有充值这一页）。
 */
public class RechargeConsumptionActivity extends SystemBarActivity {
    private CommonTitleBar titleBar;

    /**
     * The two extras are stored under the keys isRecharge and index.
     */
    public static void goActivity(Context context, boolean isRecharge, int index) {
        Intent intent = new Intent(context, RechargeConsumptionActivity.class);
        intent.putExtra("isRecharge", isRecharge);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_recharge_consumption;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        // Adds the fragment only when the container is empty. After the activity is recreated, the
        // restored fragment is kept instead of a second one being stacked on it. commitNow
        // attaches the fragment before initView returns.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_recharge_records) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_recharge_records, new RechargeFragment())
                    .commitNow();
        }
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
    }

    @Override
    protected void initData() {
        titleBar.getCenterTextView().setText(R.string.user_recharge_records);
    }
}
