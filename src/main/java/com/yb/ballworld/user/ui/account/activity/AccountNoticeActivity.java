/*
 * Shows the notification setting screen with one switch, which bindEvent sets checked each time it
 * runs. initView looks up the switch and the title bar, and bindEvent dereferences both. Title-bar
 * action 2 closes the screen.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.SuperTextView;
import com.yb.ballworld.user.R;

public class AccountNoticeActivity extends SystemBarActivity {
    SuperTextView superTextView;
    CommonTitleBar commonTitleBar;

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        superTextView.setChecked(true);
        superTextView.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
    }

    /**
     * Needs no extras, since initData reads nothing from the intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AccountNoticeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_activity_account_notice_setting;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        superTextView = findViewById(R.id.stvNotice);
        commonTitleBar = findViewById(R.id.commonTitleBar);
    }
}
