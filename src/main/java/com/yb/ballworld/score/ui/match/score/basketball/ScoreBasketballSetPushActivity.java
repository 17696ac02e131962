/*
 * Edits the four basketball push toggles for followed matches. initView loads each stored flag,
 * defaulting to on, and adds one to countSwitch for each flag that is on. setSelect then saves
 * each change, moves the count by one, stores it as an "n/4" string and posts that key on the
 * shared "key_setting_event_basketball" channel. The count lives only in this instance and is
 * rebuilt from preferences each time the screen is created.
 */
package com.yb.ballworld.score.ui.match.score.basketball;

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

public class ScoreBasketballSetPushActivity extends SystemBarActivity {

    /**
     * Starts at 0, rises in initView for each stored flag that is on, and moves by one in
     * setSelect for each toggle.
     */
    private int countSwitch = 0;


    @Override
    protected void bindEvent() {
        // All four switches share this one listener; setSelect maps the view id to its preference
        // key.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            setSelect(buttonView, isChecked);
        };
        ((CompoundButton) findView(R.id.liveupSwitch)).setOnCheckedChangeListener(onCheckedChangeListener);
        ((CompoundButton) findView(R.id.startMatchSwitch)).setOnCheckedChangeListener(onCheckedChangeListener);
        ((CompoundButton) findView(R.id.midfeildSwitch)).setOnCheckedChangeListener(onCheckedChangeListener);
        ((CompoundButton) findView(R.id.finishSwitch)).setOnCheckedChangeListener(onCheckedChangeListener);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_basketball_score_set_push;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        TextView tvTitle = findView(R.id.titlebar_title);
        if (tvTitle != null) {
            tvTitle.setText(getString(R.string.att_push_title));
        }
        findView(R.id.tv_title_bar_sure).setVisibility(View.GONE);


        CompoundButton liveupSwitch = findView(R.id.liveupSwitch);
        // Every flag defaults to true, so with nothing stored the count starts at 4.
        boolean liveupStatus = PreferenceUtils.getBoolean("b_attPushLiveup_basket", true);
        liveupSwitch.setChecked(liveupStatus);
        if (liveupStatus) {
            countSwitch++;
        }

        CompoundButton startMatchSwitch = findView(R.id.startMatchSwitch);
        boolean startmatchStatus = PreferenceUtils.getBoolean("b_attPushStarting_basket", true);
        startMatchSwitch.setChecked(startmatchStatus);
        if (startmatchStatus) {
            countSwitch++;
        }

        CompoundButton midfeildSwitch = findView(R.id.midfeildSwitch);
        boolean midfeildStatus = PreferenceUtils.getBoolean("b_attPushPeriod_basket", true);
        midfeildSwitch.setChecked(midfeildStatus);
        if (midfeildStatus) {
            countSwitch++;
        }

        CompoundButton finishSwitch = findView(R.id.finishSwitch);
        boolean finishStatus = PreferenceUtils.getBoolean("b_attPushFinish_basket", true);
        finishSwitch.setChecked(finishStatus);
        if (finishStatus) {
            countSwitch++;
        }

    }


    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.titlebar_back) {
            finish();
        }

    }


    private void scynCheck(int position, Boolean isCheck) {
    }

    private void scynResult(Boolean status, String msg) {
    }

    private void setSelect(CompoundButton buttonView, boolean isChecked) {
        String key = null;
        int id = buttonView.getId();
        if (id == R.id.liveupSwitch) {
            key = "b_attPushLiveup_basket";
        } else if (id == R.id.startMatchSwitch) {
            key = "b_attPushStarting_basket";
        } else if (id == R.id.midfeildSwitch) {
            key = "b_attPushPeriod_basket";
        } else if (id == R.id.finishSwitch) {
            key = "b_attPushFinish_basket";
        }

        // Only the four known ids reach this point; any other id leaves key null and is ignored.
        if (!TextUtils.isEmpty(key)) {
            PreferenceUtils.putBoolean(key, isChecked);

            if (isChecked) {
                countSwitch++;
            } else {
                countSwitch--;
            }
            // Example: with all four on the count is 4, and switching one off writes "3/4".
            PreferenceUtils.putString("b_attPushSwitchNum_basket", countSwitch + "/4");
            // Posted with the count key. The observer on this channel in
            // ScoreBasketballSetActivity handles only language and remind-type keys.
            LiveEventBus.get("key_setting_event_basketball")
                    .post(new MatchSettingEvent("b_attPushSwitchNum_basket", 2));
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // From API 23 up, the status bar is white with dark icons; older versions get a
        // colorPrimaryDark status bar. The navigation bar is white in both cases, and the styling
        // is applied again on every resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(ScoreBasketballSetPushActivity.this).statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white).navigationBarColor(R.color.white).init();
        } else {
            ImmersionBar.with(ScoreBasketballSetPushActivity.this).statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.colorPrimaryDark).navigationBarColor(R.color.white).init();
        }
    }
}
