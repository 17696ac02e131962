/*
 * Shows six on/off switches for football follow-push notifications, each backed by a boolean
 * preference that defaults to on. initView reads every preference, sets its switch and adds each
 * switch that is on to countSwitch. bindEvent then gives all six switches one shared listener.
 * That listener runs setSelect, which finds the preference key for the switch, saves the new value
 * and adjusts the count. It then stores the count as an "n/6" summary string and posts a settings
 * event on the football settings channel.
 */
package com.yb.ballworld.score.ui.match.score.football;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;

/**
 *足球关注推送设置
 */
public class ScoreFootballSetPushActivity extends SystemBarActivity {

    /**
     * Number of switches currently on, from 0 to 6; initView builds it and setSelect keeps it in
     * step with each toggle.
     */
    private int countSwitch = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_score_set_push;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ((TextView)findView(R.id.titlebar_title)).setText(getString(R.string.att_push_title));
        findView(R.id.tv_title_bar_sure).setVisibility(View.GONE);
        // The switches are checked here with no listener attached; if the listener were bound
        // before these setChecked calls, each call would also run setSelect and count a switch
        // twice.
        int checks = 0;
        // Defaults to true, so a key that was never saved shows its switch on and adds 1 to the
        // count.
        checks = PreferenceUtils.getBoolean("f_attPushLiveup",true) ? 1: 0;
        ((CompoundButton)findView(R.id.liveupSwitch)).setChecked(checks != 0);
        countSwitch+= checks;
        checks = PreferenceUtils.getBoolean("f_attPushStart",true) ? 1: 0;
        ((CompoundButton)findView(R.id.startMatchSwitch)).setChecked(checks != 0);
        countSwitch+= checks;
        checks = PreferenceUtils.getBoolean("f_attPushMidfield",true) ? 1: 0;
        ((CompoundButton)findView(R.id.midfeildSwitch)).setChecked(checks != 0);
        countSwitch+= checks;
        checks = PreferenceUtils.getBoolean("f_attPushFinish",true) ? 1: 0;
        ((CompoundButton)findView(R.id.finishSwitch)).setChecked(checks != 0);
        countSwitch+= checks;
        checks = PreferenceUtils.getBoolean("f_attPushScore",true) ? 1: 0;
        ((CompoundButton)findView(R.id.scoreSwitch)).setChecked(checks != 0);
        countSwitch+= checks;
        checks = PreferenceUtils.getBoolean("f_attPushRedcard",true) ? 1: 0;
        ((CompoundButton)findView(R.id.redcardSwitch)).setChecked(checks != 0);
        countSwitch+= checks;
    }

    @Override
    protected void bindEvent() {
        bindClick(findView(R.id.titlebar_back));
        // One listener serves all six switches; setSelect tells them apart by view id.
        CompoundButton.OnCheckedChangeListener listener = (compoundButton, isChecked) -> {
            setSelect(compoundButton,isChecked);
        };
        ((CompoundButton)findView(R.id.liveupSwitch)).setOnCheckedChangeListener(listener);
        ((CompoundButton)findView(R.id.startMatchSwitch)).setOnCheckedChangeListener(listener);
        ((CompoundButton)findView(R.id.midfeildSwitch)).setOnCheckedChangeListener(listener);
        ((CompoundButton)findView(R.id.finishSwitch)).setOnCheckedChangeListener(listener);
        ((CompoundButton)findView(R.id.scoreSwitch)).setOnCheckedChangeListener(listener);
        ((CompoundButton)findView(R.id.redcardSwitch)).setOnCheckedChangeListener(listener);
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.titlebar_back){
            finish();
        }
    }

    private void setSelect(CompoundButton compoundButton, boolean isChecked) {
        int id = compoundButton.getId();
        String conView = null;
        if (id == R.id.liveupSwitch){
            conView = "f_attPushLiveup";
        }else if (id == R.id.startMatchSwitch){
            conView = "f_attPushStart";
        }else if (id == R.id.midfeildSwitch){
            conView = "f_attPushMidfield";
        }else if (id == R.id.finishSwitch){
            conView = "f_attPushFinish";
        }else if (id == R.id.scoreSwitch){
            conView = "f_attPushScore";
        }else if (id == R.id.redcardSwitch){
            conView = "f_attPushRedcard";
        }
        // An unrecognised id leaves conView null, so nothing is saved, counted or posted.
        if (!TextUtils.isEmpty(conView)){
            PreferenceUtils.putBoolean(conView,isChecked);
            // Example: with all 6 on, turning one off gives 5 and stores "5/6"; turning it back on
            // gives "6/6".
            countSwitch += isChecked ? 1: -1;
            PreferenceUtils.putString("f_attPushSwitchNum",countSwitch+"/6");
            // The event names the summary key, not the switch key, so subscribers hear about a
            // change in the count rather than which switch moved.
            LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent("f_attPushSwitchNum",1));
        }

    }

    private void scynResult(boolean signal,String conView) {
    }

    private void scynCheck(int countSwitch,boolean signal) {
    }
}
