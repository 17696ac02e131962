/*
 * Settings screen with one checkbox backed by the boolean preference "personalized_push".
 * bindEvent restores the box from preferences, saves its state on each click, and passes it to
 * ListenerInterceptor.hookCompoundButton. Title bar action 1 closes the screen.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.belnevio.sports.ListenerInterceptor;
import com.belnevio.sports.PreferenceUtils;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

public class PersonalizedPushActivity extends SystemBarActivity {

    private CommonTitleBar commonTitleBar;
    private CheckBox floatPlayCb;

    public static void start(Context context) {
        Intent intent = new Intent(context, PersonalizedPushActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personalized_push;
    }

    @Override
    protected void initView() {
        commonTitleBar = (CommonTitleBar) findViewById(R.id.commonTitleBar);
        floatPlayCb = findView(R.id.cb_setting_float_play);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (1 == action) {
                    finish();
                }
            }
        });
        // By the time onClick runs the CompoundButton has already toggled, so isChecked is the new
        // state. setChecked on the next line does not fire an OnClickListener, so restoring the
        // stored value does not write it back.
        floatPlayCb.setOnClickListener(v -> PreferenceUtils.putBoolean("personalized_push", floatPlayCb.isChecked()));
        floatPlayCb.setChecked(PreferenceUtils.getBoolean("personalized_push"));
        ListenerInterceptor.hookCompoundButton(floatPlayCb);
    }
}
