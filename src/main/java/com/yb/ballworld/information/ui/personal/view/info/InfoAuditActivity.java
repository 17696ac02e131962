/*
 * Hosts InfoAuditFragment for the user id passed through start, and adds the fragment to
 * fl_container when the view is built. The title bar's back action closes the screen, and the
 * status and navigation bar colors follow the applied skin.
 */
package com.yb.ballworld.information.ui.personal.view.info;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.skin.SkinManager;

@Route(path = "/INFORMATION/InfoAuditActivity")
public class InfoAuditActivity extends BaseRefreshActivity {
    private String userId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_audit_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void bindEvent() {
        CommonTitleBar commonTitleBar = (CommonTitleBar) findViewById(R.id.commonTitleBar);
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action 2 from the title bar closes the screen; other actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar immersionBar;
        // The default skin uses dark bars with light status icons; other skins use the status bar
        // color, white navigation and dark icons.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).statusBarColor(R.color.color_181920)
                    .navigationBarColor(R.color.color_181920);
        } else {
            immersionBar = ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f).statusBarColor(getStatusBarColor())
                    .navigationBarColor(R.color.white);
        }

        immersionBar.init();

    }

    @Override
    protected void initView() {
        userId = getIntent().getStringExtra("userId");
        // A missing extra becomes "", so the fragment always receives a non-null id.
        if (userId == null) {
            userId = "";
        }
        // A new fragment is added each time initView runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, InfoAuditFragment.newInstance(userId)).commit();
    }

    public static final void start(Context context, String userId) {
        Intent intent = new Intent(context, InfoAuditActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }
}
