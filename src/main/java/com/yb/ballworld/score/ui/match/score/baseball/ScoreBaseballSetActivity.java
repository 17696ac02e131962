/*
 * Baseball score settings screen. Check boxes and labels are filled from preferences. Each toggle
 * goes through setSelect, which saves the preference, updates the matching flag in
 * Constants.ScoreBaseballSet.Companion_2 and posts a MatchSettingEvent on
 * "key_setting_event_baseball". Language, reminder and push rows open dialogs, and the tips rows
 * open ScoreFootballTipsActivity. The screen listens on the same channel to refresh the language,
 * sort and reminder labels, and it refreshes the push count whenever the push dialog closes.
 */
package com.yb.ballworld.score.ui.match.score.baseball;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.yb.ballworld.score.ui.match.score.widget.ScoreBaseballSetLanguageDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketTennisBaseBallSetPushDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketballSetMatchRemainDialog;
import com.yb.ballworld.score.utils.Constants;

public class ScoreBaseballSetActivity extends SystemBarActivity {

    private CheckBox notificationPushSwitch;
    private TextView tvLanguage;
    private CheckBox tvMatchSort;
    private CheckBox cb_goal_voice_baseball;
    private CheckBox cb_goal_vibration_baseball;
    private CheckBox cb_pan_score_baseball;
    private TextView tv_event_push_count;
    private TextView tv_match_remain_baseball;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_baseball_score_set;
    }


    //<editor-fold defaultstate="collapsed" desc="属性">

    private SettingVm settingVm;
    /**
     * Built once in initView and reused by every push-row click, so the dismiss listener set in
     * bindEvent covers each showing. The language and reminder dialogs are built anew on each
     * click.
     */
    private ScoreBasketTennisBaseBallSetPushDialog pushDialog;

    //</editor-fold defaultstate="collapsed">

    @Override
    protected void initView() {
        View statusBar = findViewById(R.id.statusbar_new);
        notificationPushSwitch = findView(R.id.notificationPushSwitch);
        findView(R.id.iv_shore_web).setVisibility(View.GONE);
        pushDialog = new ScoreBasketTennisBaseBallSetPushDialog(this, 3);

        // The statusbar_new view is sized to the system status bar height and made visible.
        statusBar.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this);
        statusBar.setVisibility(View.VISIBLE);
        tv_event_push_count = findView(R.id.tv_event_push_count);
        TextView titlebar_title = findView(R.id.titlebar_title);
        titlebar_title.setText("棒球比分设置");
        tvMatchSort = findView(R.id.tv_match_sort);
        // Stored defaults: sort false, voice true, vibration false, pan score true, language 1 and
        // push true. The observer in bindEvent uses the same defaults for sort and language.
        tvMatchSort.setChecked(PreferenceUtils.getBoolean("base_t_matchSort_Base", false));
        tv_match_remain_baseball = findView(R.id.tv_match_remain_baseball);
        // With no stored reminder the default 0 applies, which getMatchRemainName shows as "全部比赛".
        int remind = PreferenceUtils.getInt("BASEBALL_MATCH_REMIND_TYPE_Base", 0);
        tv_match_remain_baseball.setText(getMatchRemainName(remind));
        cb_goal_voice_baseball = findView(R.id.cb_goal_voice_baseball);
        cb_goal_voice_baseball.setChecked(PreferenceUtils.getBoolean("base_t_scoreVoice_Base", true));
        cb_goal_vibration_baseball = findView(R.id.cb_goal_vibration_baseball);
        cb_goal_vibration_baseball.setChecked(PreferenceUtils.getBoolean("base_t_scoreVibration_Base", false));
        cb_pan_score_baseball = findView(R.id.cb_pan_score_baseball);
        cb_pan_score_baseball.setChecked(PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_Base", true));
        tvLanguage = findView(R.id.tv_language);
        tvLanguage.setText(getLanguageName(PreferenceUtils.getInt("base_t_language_Base", 1)));
        notificationPushSwitch.setChecked(PreferenceUtils.getBoolean("base_t_attMatchPush_Base", true));
    }

    @Override
    protected void initData() {
        // Shows the number of enabled baseball push switches out of three; the push dialog's
        // dismiss listener rewrites the same text.
        tv_event_push_count.setText(SportsPushSettings.getBaseSwitchCount() + "/3");
    }

    @Override
    protected void initVM() {
        settingVm = getViewModel(SettingVm.class);
    }

    @Override
    protected void bindEvent() {
        bindClick(findView(R.id.titlebar_back));
        bindClick(R.id.ll_Language_switch);
        bindClick(findView(R.id.ll_match_push));
        bindClick(findView(R.id.tipsOutApp));
        bindClick(findView(R.id.tipsInApp));
        bindClick(findView(R.id.ll_match_remain_baseball));
        // All five check boxes share setSelect, which tells them apart by view id. Once a listener
        // is attached, any setChecked that actually changes a box runs setSelect, which saves the
        // value and shows a toast.
        notificationPushSwitch.setOnCheckedChangeListener(this::setSelect);
        tvMatchSort.setOnCheckedChangeListener(this::setSelect);
        cb_goal_voice_baseball.setOnCheckedChangeListener(this::setSelect);
        cb_goal_vibration_baseball.setOnCheckedChangeListener(this::setSelect);
        cb_pan_score_baseball.setOnCheckedChangeListener(this::setSelect);

        // Refreshes labels when a dialog changes a preference. Each branch returns after its
        // match, and keys sent by setSelect, other than match sort, fall through unhandled.
        LiveEventBus.get("key_setting_event_baseball", MatchSettingEvent.class).observe(this, new Observer<MatchSettingEvent>() {
            @Override
            public void onChanged(MatchSettingEvent event) {
                if (event != null) {
                    String keyType = event.getKeyType();
                    if ("base_t_language_Base".equals(keyType)) {
                        tvLanguage.setText(getLanguageName(PreferenceUtils.getInt("base_t_language_Base", 1)));
                        return;
                    }
                    // setSelect also posts this key for the sort box itself. The stored value then
                    // matches the box's current state, so setChecked changes nothing,
                    // CompoundButton fires no change, and no second post follows.
                    if ("base_t_matchSort_Base".equals(keyType)) {
                        boolean sort = PreferenceUtils.getBoolean("base_t_matchSort_Base", false);
                        tvMatchSort.setChecked(sort);
                        return;
                    }
                    if ("BASEBALL_MATCH_REMIND_TYPE_Base".equals(keyType)) {
                        tv_match_remain_baseball.setText(getMatchRemainName(PreferenceUtils.readInt("BASEBALL_MATCH_REMIND_TYPE_Base")));
                        return;
                    }
                }
            }
        });
        // Rereads the count when the push dialog closes, so changes made inside it show at once.
        pushDialog.setOnDismissListener((di) -> {
            tv_event_push_count.setText(SportsPushSettings.getBaseSwitchCount() + "/3");
        });
        Analytics.INSTANCE.track(tvMatchSort, notificationPushSwitch, cb_goal_voice_baseball, cb_goal_vibration_baseball, cb_pan_score_baseball);
    }

    /**
     * true gives "按时间" and false gives "按联赛".
     */
    public String getMatchSortName(boolean sort) {
        return sort ? "按时间" : "按联赛";
    }

    /**
     * 2 gives "关闭" and 0 gives "全部比赛"; 1 and any other value give "仅收藏".
     */
    public String getMatchRemainName(int remind) {
        String s = "仅收藏";
        switch (remind) {
            case 2:
                s = "关闭";
                break;
            case 1:
                s = "仅收藏";
                break;
            case 0:
                s = "全部比赛";
                break;
            default:
                s = "仅收藏";
        }
        return s;
    }

    /**
     * 2 gives "中文繁体" and 3 gives "English"; 1 and any value outside 1 to 3 give "中文简体".
     */
    public String getLanguageName(int type) {
        String s = "中文简体";
        switch (type) {
            case 1:
                s = "中文简体";
                break;
            case 2:
                s = "中文繁体";
                break;
            case 3:
                s = "English";
                break;
        }
        return s;
    }

    /**
     * Maps the box id to its preference key. Every box except pan score also has its runtime flag
     * updated first; the pan score box only gets its preference. An id with no branch leaves key
     * empty, so nothing is saved or posted. Otherwise a success toast shows, the value is stored,
     * and the event carries the key with type 3, the same number this class passes to the push and
     * reminder dialogs.
     */
    private void setSelect(CompoundButton view, boolean isSelect) {
        int i = view.getId();
        String key = "";
        if (i == R.id.notificationPushSwitch) {
            key = "base_t_attMatchPush_Base";
            Constants.ScoreBaseballSet.Companion_2.setMatch_notification_push(isSelect);
        } else if (i == R.id.cb_goal_voice_baseball) {
            key = "base_t_scoreVoice_Base";
            Constants.ScoreBaseballSet.Companion_2.setScore_voice(isSelect);
        } else if (i == R.id.cb_goal_vibration_baseball) {
            key = "base_t_scoreVibration_Base";
            Constants.ScoreBaseballSet.Companion_2.setScore_vibration(isSelect);
        } else if (i == R.id.cb_pan_score_baseball) {
            key = "TENNIS_MATCH_PAN_SCORE_Base";
        } else if (i == R.id.tv_match_sort) {
            key = "base_t_matchSort_Base";
            Constants.ScoreBaseballSet.Companion_2.setMatch_sort(isSelect);
        }
        if (!TextUtils.isEmpty(key)) {
            ToastUtils.showRes(R.string.setting_success);
            PreferenceUtils.putBoolean(key, isSelect);
            LiveEventBus.get("key_setting_event_baseball").post(new MatchSettingEvent(key, 3));
        }
    }

    @Override
    protected void processClick(View v) {
        // dialog stays null for the back button and any unlisted id, so nothing is shown. The tips
        // rows return early after starting ScoreFootballTipsActivity, with type 1 for in-app and 2
        // for out-of-app.
        Dialog dialog = null;
        if (v.getId() == R.id.titlebar_back) {
            finish();
        } else if (v.getId() == R.id.ll_Language_switch) {
            dialog = new ScoreBaseballSetLanguageDialog(this);
        } else if (v.getId() == R.id.ll_match_push) {
            dialog = pushDialog;
        } else if (v.getId() == R.id.tipsInApp) {
            startActivity(new Intent(this, ScoreFootballTipsActivity.class).putExtra("type", 1));
            return;
        } else if (v.getId() == R.id.tipsOutApp) {
            startActivity(new Intent(this, ScoreFootballTipsActivity.class).putExtra("type", 2));
            return;
        } else if (v.getId() == R.id.ll_match_remain_baseball) {
            dialog = new ScoreBasketballSetMatchRemainDialog(this, 3);
        }
        if (dialog != null) dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Constants.ScoreBaseballSet.Companion_2.setAtSetPage(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set true on every resume and cleared only in onDestroy, so it stays true while the
        // screen is paused, for example behind the tips activity.
        Constants.ScoreBaseballSet.Companion_2.setAtSetPage(true);
    }
}
