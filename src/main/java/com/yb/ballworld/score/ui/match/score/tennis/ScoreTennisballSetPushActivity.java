/*
 * Provides the tennis push-alert sub-screen with three switches: match start, period and finish.
 * initView restores each switch from its preference, with a default of on, and counts how many are
 * on in countSwitch. Each later toggle stores its own key, moves the count by one and saves it as
 * an "n/3" string before posting an event on the shared tennis settings bus. Listeners must be
 * attached only after initView's setChecked calls. Otherwise each restored state would also pass
 * through setSelect and be counted twice.
 */
package com.yb.ballworld.score.ui.match.score.tennis;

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

public class ScoreTennisballSetPushActivity extends SystemBarActivity {

    /**
     * The count of switches that are on runs from 0 to 3. initView builds it, and setSelect then
     * keeps it in step.
     */
    private int countSwitch = 0;

    @Override
    protected void bindEvent() {
        bindClick( findView(R.id.titlebar_back) );

        final CompoundButton.OnCheckedChangeListener checkedLister = (buttonView, isChecked) ->
                setSelect(buttonView,isChecked);
        ((CompoundButton)findView(R.id.startMatchSwitch)).setOnCheckedChangeListener(checkedLister);
        ((CompoundButton)findView(R.id.midfeildSwitch) ).setOnCheckedChangeListener(checkedLister);
        ((CompoundButton)findView(R.id.finishSwitch)   ).setOnCheckedChangeListener(checkedLister);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tennisball_score_set_push;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ((TextView)findView(R.id.titlebar_title)).setText( getString(R.string.att_push_title) );
        findView(R.id.tv_title_bar_sure).setVisibility(View.GONE);

        // Every key defaults to true, so a fresh install starts with all three switches on and a
        // count of 3.
        boolean startingPush = PreferenceUtils.getBoolean("t_attPushStarting_tenis", true );
        ((CompoundButton)findView(R.id.startMatchSwitch)).setChecked( startingPush );
        countSwitch+=( startingPush ? 1 : 0 );

        boolean midPush = PreferenceUtils.getBoolean("t_attPushPeriod_tenis", true );
        ((CompoundButton)findView(R.id.midfeildSwitch)).setChecked( midPush );
        countSwitch+=( midPush ? 1 : 0 );

        boolean finishPush = PreferenceUtils.getBoolean( "t_attPushFinish_tenis", true );
        ((CompoundButton)findView(R.id.finishSwitch)).setChecked( finishPush );
        countSwitch+=( finishPush ? 1 : 0 );
    }

    @Override
    public void onResume() {
        super.onResume();
        // On API 23 and later the status bar is white with dark icons. Older versions cannot
        // darken the status-bar icons, so they keep the colorPrimaryDark background instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.white)
                    .navigationBarColor(R.color.white)
                    .init();
        }else{
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .statusBarColor(R.color.colorPrimaryDark)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void processClick(View view) {
        if (view.getId() == R.id.titlebar_back) {
            finish();
        }
    }

    private void scynCheck(int switchNum, boolean status) {
    }

    private void setSelect(final CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        String key = null;
        if (id == R.id.startMatchSwitch) {//开赛提醒
            key = "t_attPushStarting_tenis";
        } else if (id == R.id.midfeildSwitch) {
            key = "t_attPushPeriod_tenis";
        } else if (id == R.id.finishSwitch) {//完赛提醒
            key = "t_attPushFinish_tenis";
        }
        if (!TextUtils.isEmpty(key)) {
            PreferenceUtils.putBoolean(key, isChecked);
            // The count is adjusted by the change instead of being recounted. For example, with
            // all three on, turning one off stores "2/3".
            countSwitch += (isChecked ? 1 : -1);
            PreferenceUtils.putString("t_attPushSwitchNum_tenis", countSwitch+"/3");
            LiveEventBus.get("key_setting_event_tennisball").post(new MatchSettingEvent("t_attPushSwitchNum_tenis", 5));

        }
    }

    private void scynResult(boolean resultCode, String type) {
    }

}
