/*
 * Baseball push options screen with three switches, for match start, period and finish, each
 * backed by a boolean preference that defaults to on. countSwitch tracks how many switches are on:
 * initView adds one for each checked switch, and every toggle adds or removes one. After each
 * toggle the count is stored as "n/3" under base_t_attPushSwitchNum_Base and that key is posted on
 * "key_setting_event_baseball". onResume styles the system bars.
 */
package com.yb.ballworld.score.ui.match.score.baseball;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belnevio.sports.PreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;

public class ScoreBaseballSetPushActivity extends SystemBarActivity {

    //<editor-fold defaultstate="collapsed" desc="属性">
    private int countSwitch = 0;

    //</editor-fold defaultstate="collapsed">


    @Override
    public int getLayoutId() {
        return R.layout.fragment_baseball_score_set_push;
    }


    @Override
    protected void initView() {
        TextView titlebar_title = findView(R.id.titlebar_title);
        titlebar_title.setText(getString(R.string.att_push_title));
        // The title bar's tv_title_bar_sure view is hidden, since every toggle is saved as soon as
        // it happens.
        findView(R.id.tv_title_bar_sure).setVisibility(View.GONE);

        CompoundButton startMatchSwitch = findView(R.id.startMatchSwitch);
        startMatchSwitch.setChecked(PreferenceUtils.getBoolean("base_t_attPushStarting_Base", true));
        // Counting from the restored states lets setSelect adjust the count by one per change.
        // With all three stored as on, the count starts at 3.
        countSwitch += (startMatchSwitch.isChecked() ? 1 : 0);

        CompoundButton midfeildSwitch = findView(R.id.midfeildSwitch);
        midfeildSwitch.setChecked(PreferenceUtils.getBoolean("base_t_attPushPeriod_Base", true));
        countSwitch += (midfeildSwitch.isChecked() ? 1 : 0);

        CompoundButton finishSwitch = findView(R.id.finishSwitch);
        finishSwitch.setChecked(PreferenceUtils.getBoolean("base_t_attPushFinish_Base", true));
        countSwitch += (finishSwitch.isChecked() ? 1 : 0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindEvent() {
        bindClick(findView(R.id.titlebar_back));
        ((CompoundButton) findView(R.id.startMatchSwitch)).setOnCheckedChangeListener(this::setSelect);
        ((CompoundButton) findView(R.id.midfeildSwitch)).setOnCheckedChangeListener(this::setSelect);
        ((CompoundButton) findView(R.id.finishSwitch)).setOnCheckedChangeListener(this::setSelect);
    }

    /**
     * A change listener fires only when a switch's state actually changes, so adding or removing
     * one keeps countSwitch equal to the number of checked switches. An id outside the three
     * leaves key null, which TextUtils.isEmpty treats as empty, so nothing is saved.
     */
    private void setSelect(CompoundButton view, boolean isSelect) {
        int i = view.getId();
        String key = null;
        if (i == R.id.startMatchSwitch) {
            key = "base_t_attPushStarting_Base";
        } else if (i == R.id.midfeildSwitch) {
            key = "base_t_attPushPeriod_Base";
        } else if (i == R.id.finishSwitch) {
            key = "base_t_attPushFinish_Base";
        }
        if (!TextUtils.isEmpty(key)) {
            PreferenceUtils.putBoolean(key, isSelect);
            // Example: starting from 3, turning finish off stores "2/3", and turning it back on
            // stores "3/3".
            countSwitch += (isSelect ? 1 : -1);
            PreferenceUtils.putString("base_t_attPushSwitchNum_Base", countSwitch + "/3");
            LiveEventBus.get("key_setting_event_baseball").post(new MatchSettingEvent("base_t_attPushSwitchNum_Base", 3));
        }
    }

    private void scynResult(boolean flag, String msg) {
    }

    private void scynCheck(int code, boolean flag) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // API 23 and later get a white status bar and older versions colorPrimaryDark. Both ask
        // for a dark status-bar font with the 0.2 value and set a white navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).navigationBarColor(R.color.white).init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.colorPrimaryDark).navigationBarColor(R.color.white).init();
        }
    }

    @Override
    protected void processClick(View view) {
        if (view.getId() == R.id.titlebar_back) {
            finish();

            return;
        }
    }


}
