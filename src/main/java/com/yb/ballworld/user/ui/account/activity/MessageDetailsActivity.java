/*
 * Shows one system message passed in by the caller. startActivity stores the SystemMessagerBean in
 * the intent under "info". initData reads it back as a Parcelable and copies its title, creation
 * time and content into three TextViews. Title bar action 2 closes the screen.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.data.SystemMessagerBean;

public class MessageDetailsActivity extends SystemBarActivity {
    private CommonTitleBar commonTitleBar;
    private SystemMessagerBean systemMessagerBean;
    private TextView tvTitle, tvCreateTs, tvContent;

    /**
     * The extra key "info" must match the one read in initData, and the bean travels as a
     * Parcelable extra.
     */
    public static void startActivity(Activity activity,SystemMessagerBean systemMessagerBean) {
        Intent intent = new Intent();
        intent.setClass(activity, MessageDetailsActivity.class);
        intent.putExtra("info", systemMessagerBean);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_details;
    }

    @Override
    protected void initView() {
        commonTitleBar = (CommonTitleBar) findViewById(R.id.commonTitleBar);
        tvTitle = findViewById(R.id.tvTitle);
        tvCreateTs = findViewById(R.id.tvCreateTs);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    protected void initData() {
        systemMessagerBean = getIntent().getParcelableExtra("info");
        // The bean is null when the screen is opened without the "info" extra; the three views
        // then keep their layout defaults.
        if (systemMessagerBean != null) {
            tvTitle.setText(systemMessagerBean.getTitle());
            tvCreateTs.setText(systemMessagerBean.getCreateTs());
            tvContent.setText(systemMessagerBean.getContent());
        }
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {

            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes this screen; action 1 is ignored here, unlike on the other
                // screens in this package.
                if (2 == action) {
                    finish();
                }

            }
        });

    }

    @Override
    protected void processClick(View v) {

    }
}
