/*
 * Shows the tennis score settings screen: initView reads each toggle and label from
 * PreferenceUtils, and bindEvent attaches the listeners and click handlers. bindEvent uses fields
 * that initView assigns, so it relies on initView having run first. Each checkbox change goes
 * through setSelect, which stores the boolean under its preference key and posts a
 * MatchSettingEvent on the "key_setting_event_tennisball" bus. The same screen observes that bus
 * so it can refresh the language and remind-type labels when their keys arrive. The onResume and
 * onDestroy methods switch a shared at-set-page flag in Constants.
 */
package com.yb.ballworld.score.ui.match.score.tennis;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SportsPushSettings;
import com.belnevio.sports.StatusBarUtil;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.match.ui.activity.ScoreFootballTipsActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.ui.match.score.vm.SettingVm;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketTennisBaseBallSetPushDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketballSetMatchRemainDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreTennisBallSetLanguageDialog;
import com.yb.ballworld.score.utils.Constants;

public class ScoreTennisballSetActivity extends SystemBarActivity {

    private CheckBox notificationPushSwitch, tvMatchSortSwitch;

    private SettingVm settingVm;

    private TextView tvLanguage, tv_event_push_count;
    private ScoreBasketTennisBaseBallSetPushDialog pushDialog;

    private CheckBox cb_goal_voice_tennis;
    private CheckBox cb_goal_vibration_tennis;
    private CheckBox cb_pan_score_tennis;
    private TextView tv_match_remain_tennis;
    private LinearLayout ll_scope_container;

    @Override
    protected void bindEvent() {
        // A single listener serves all five checkboxes, and setSelect tells them apart by view id.
        CompoundButton.OnCheckedChangeListener checkedLister = (buttonView, isChecked) ->
                setSelect(buttonView, isChecked);
        notificationPushSwitch.setOnCheckedChangeListener(checkedLister);
        tvMatchSortSwitch.setOnCheckedChangeListener(checkedLister);
        cb_goal_voice_tennis.setOnCheckedChangeListener(checkedLister);
        cb_goal_vibration_tennis.setOnCheckedChangeListener(checkedLister);
        cb_pan_score_tennis.setOnCheckedChangeListener(checkedLister);
        bindClick(findView(R.id.titlebar_back));
        bindClick(R.id.ll_Language_switch);
        bindClick(findView(R.id.ll_match_push));
        bindClick(findView(R.id.tipsOutApp));
        bindClick(findView(R.id.ll_match_remain_tennis));

        // The observer is bound to this activity's lifecycle. Only the language key and the
        // remind-type key change the UI, so other key types, including those posted by setSelect,
        // fall through and do nothing.
        LiveEventBus.get("key_setting_event_tennisball", MatchSettingEvent.class).observe(this, new Observer<MatchSettingEvent>() {
            @Override
            public void onChanged(MatchSettingEvent event) {
                if (event != null) {
                    String keyType = event.getKeyType();
                    if ("t_language_tenis".equals(keyType)) {
                        //切换语言
                        tvLanguage.setText(getLanguageName(PreferenceUtils.getInt("t_language_tenis", 1)));
                    } else if ("TENNIS_MATCH_REMIND_TYPE_tenis".equals(keyType)) {
                        //切换赛事提醒类型
                        tv_match_remain_tennis.setText(getMatchRemainName(PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis")));
                        // The scope rows are hidden only for type 2, which getMatchRemainName
                        // shows as "关闭" (off). Every other stored type keeps them visible.
                        ll_scope_container.setVisibility(PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis") == 2 ? View.GONE : View.VISIBLE);
                    }

                }
            }
        });

        // The count is read again after the dialog closes, so changes made inside it appear at
        // once. For example, two active switches show "2/3".
        pushDialog.setOnDismissListener(dialog -> tv_event_push_count.setText(SportsPushSettings.getTennisSwitchCount() + "/3"));
        // The in-app tips screen gets type 1, while tipsOutApp in processClick opens the same
        // screen with type 2.
        findView(R.id.tipsInApp).setOnClickListener(v -> startActivity(new Intent(getContext(), ScoreFootballTipsActivity.class).putExtra("type", 1)));
        Analytics.INSTANCE.register(tvMatchSortSwitch, cb_goal_voice_tennis, cb_goal_vibration_tennis, cb_pan_score_tennis, notificationPushSwitch);
    }

    /**
     * Turns a stored language code into its label: 1 gives "中文简体", 2 gives "中文繁体" and 3 gives
     * "English". Any other value, such as 7, keeps the initial "中文简体".
     */
    public String getLanguageName(int Language) {
        String LanguageName = "中文简体";
        switch (Language) {
            case 1:
                LanguageName = "中文简体";
                break;

            case 2:
                LanguageName = "中文繁体";
                break;

            case 3:
                LanguageName = "English";
                break;
        }
        return LanguageName;
    }

    /**
     * Turns a stored remind type into its label: 0 gives all matches, 1 gives favourites only and
     * 2 gives off. Any other value, such as 5, gets the same "仅收藏" label as 1.
     */
    public String getMatchRemainName(int matchRemain) {
        String matchRemainName;
        switch (matchRemain) {

            case 0:
                matchRemainName = "全部比赛";
                break;
            case 1:
                matchRemainName = "仅收藏";
                break;

            case 2:
                matchRemainName = "关闭";
                break;
            default:
                matchRemainName = "仅收藏";
                break;
        }
        return matchRemainName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tennisball_score_set_new;
    }

    @Override
    protected void initData() {

        // The count is shown against a fixed total of three push switches.
        tv_event_push_count.setText(SportsPushSettings.getTennisSwitchCount() + "/3");

    }

    @Override
    protected void initVM() {
        settingVm = getViewModel(SettingVm.class);
    }

    @Override
    protected void initView() {
        final View statusbar_new = findViewById(R.id.statusbar_new);
        notificationPushSwitch = findView(R.id.notificationPushSwitch);
        findView(R.id.iv_shore_web).setVisibility(View.GONE);
        // A single instance is created here and reused by processClick, so the dismiss listener
        // added in bindEvent runs on every close.
        pushDialog = new ScoreBasketTennisBaseBallSetPushDialog(this, 5);
        // The spacer view's height is set to the status bar height so the content starts below the
        // system bar.
        statusbar_new.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this);
        statusbar_new.setVisibility(View.VISIBLE);

        ((TextView) findView(R.id.titlebar_title)).setText("网球比分设置");
        tvMatchSortSwitch = findView(R.id.tv_match_sort);
        tvMatchSortSwitch.setChecked(PreferenceUtils.getBoolean("t_matchSort_tenis", false));
        tv_event_push_count = findView(R.id.tv_event_push_count);
        tvLanguage = findView(R.id.tv_language);
        tvLanguage.setText(getLanguageName(PreferenceUtils.getInt("t_language_tenis", 1)));
        notificationPushSwitch.setChecked(PreferenceUtils.getBoolean("t_attMatchPush_tenis", true));
        tv_match_remain_tennis = findView(R.id.tv_match_remain_tennis);
        // An absent remind type defaults to 0, which is shown as all matches.
        tv_match_remain_tennis.setText(getMatchRemainName(PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis", 0)));
        cb_goal_voice_tennis = findView(R.id.cb_goal_voice_tennis);
        cb_goal_voice_tennis.setChecked(PreferenceUtils.getBoolean("t_scoreVoice_tenis", true));
        cb_goal_vibration_tennis = findView(R.id.cb_goal_vibration_tennis);
        cb_goal_vibration_tennis.setChecked(PreferenceUtils.getBoolean("t_scoreVibration_tenis", false));
        cb_pan_score_tennis = findView(R.id.cb_pan_score_tennis);
        cb_pan_score_tennis.setChecked(PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_tenis", true));
        ll_scope_container =findView(R.id.ll_scope_container);
        // Hidden only when the stored remind type is 2.
        ll_scope_container.setVisibility(PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis")==2?View.GONE:View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared only here, so it stays true while this screen is paused behind a
        // dialog target or another activity.
        Constants.ScoreTennisballSet.Companion.setAtSetPage(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set again on every resume, including a return from the tips screens.
        Constants.ScoreTennisballSet.Companion.setAtSetPage(true);
    }

    @Override
    protected void processClick(View view) {
        // The dialog stays null for ids that are not handled, and those branches return before
        // show is reached.
        Dialog dialog = null;
        if (view.getId() == R.id.titlebar_back) {
            finish();
            return;
        } else if (view.getId() == R.id.ll_Language_switch) {
            dialog = new ScoreTennisBallSetLanguageDialog(this);

        } else if (view.getId() == R.id.ll_match_push) {
            // The shared instance is reused rather than a new one, which keeps the dismiss
            // listener that refreshes the push count.
            dialog = pushDialog;
        } else if (view.getId() == R.id.tipsOutApp) {
            startActivity(new Intent(this, ScoreFootballTipsActivity.class).putExtra("type", 2));
            return;
        } else if (view.getId() == R.id.ll_match_remain_tennis) {

            dialog = new ScoreBasketballSetMatchRemainDialog(this, 2);
        } else {
            return;
        }
        dialog.show();
    }

    /**
     * Each branch picks the preference key and, for four of the switches, also updates the
     * matching in-memory flag in Constants. The pan-score switch is only stored and broadcast.
     */
    private void setSelect(final CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        String key = "";
        if (id == R.id.notificationPushSwitch) {//开关通知推送
            Constants.ScoreTennisballSet.Companion.setMatch_notification_push(isChecked);
            key = "t_attMatchPush_tenis";
        } else if (id == R.id.tv_match_sort) {//开关联赛排序
            Constants.ScoreTennisballSet.Companion.setMatch_sort(isChecked);
            key = "t_matchSort_tenis";
        } else if (id == R.id.cb_goal_voice_tennis) {//开关进球语音
            Constants.ScoreTennisballSet.Companion.setScore_voice(isChecked);
            key = "t_scoreVoice_tenis";
        } else if (id == R.id.cb_goal_vibration_tennis) {//开关进球震动
            Constants.ScoreTennisballSet.Companion.setScore_vibration(isChecked);
            key = "t_scoreVibration_tenis";
        } else if (id == R.id.cb_pan_score_tennis) {
            key = "TENNIS_MATCH_PAN_SCORE_tenis";
        } else {
            return;
        }
        if (!TextUtils.isEmpty(key)) {
            ToastUtils.showToast(R.string.setting_success);
            // The value is stored before the event is posted, so an observer that reads
            // PreferenceUtils on the event sees the new value.
            PreferenceUtils.putBoolean(key, isChecked);
            LiveEventBus.get("key_setting_event_tennisball").post(new MatchSettingEvent(key, 5));
        }
    }

}
