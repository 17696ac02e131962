/*
 * Settings screen for football scores: it loads saved preferences into its switches and labels,
 * saves each switch change, and opens dialogs for index type, odds company, language, match
 * reminders, push events and goal sound. initView creates the views and the shared push dialog
 * that initData and bindEvent then use, so it must run before them. Every switch routes through
 * one listener that writes the flag to PreferenceUtils, mirrors it into Constants.ScoreSetConstant
 * and posts a MatchSettingEvent on "key_setting_event_football". This screen also observes that
 * bus key to refresh labels after a dialog changes a value. The odds-company list is fetched once
 * through MatchHttpApi, cached, and the chosen name is saved under the key held in amendOddType.
 */
package com.yb.ballworld.score.ui.match.score.football;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.BiCallback;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.SportsPushSettings;
import com.belnevio.sports.StatusBarUtil;
import com.belnevio.sports.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.match.ui.activity.ScoreFootballTipsActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.data.QueryOddsBookBeen;
import com.yb.ballworld.score.ui.match.score.vm.SettingVm;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetGetScoreVoiceDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetIndexDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetLanguageDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetMatchRemainDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetOddCompanyDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetPushDialog;
import com.yb.ballworld.score.ui.match.scorelist.ui.anima.AnimationViewUtils;
import com.yb.ballworld.score.utils.Constants;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

/**
 * 描述：足球赛事设置
 */
public class ScoreFootballSetActivity extends SystemBarActivity  {

    /**
     * Shows the saved "f_attPushSwitchNum" text, defaulting to "4/7". It is set in initData and
     * again after each successful push save.
     */
    private TextView tv_event_push_count;

    /**
     * Collects the subscriptions handed to queryOddsBook; cleared in onDestroy.
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();
    private CheckBox notificationPushSwitch;
    private CheckBox cbRedVoice;
    private CheckBox cbRedVibration;
    private LinearLayout ll_goal_voice_container;
    private TextView tv_goal_voice;
    private CheckBox cbGoalVibration;
    private CheckBox data_tracking_cb;
    private TextView tvLanguage;
    private TextView tvMatchRemain;
    /**
     * One instance is created in initView and reused on every ll_match_push click, so its temp map
     * and dismiss listener persist across openings.
     */
    private ScoreFootballSetPushDialog pushDialog;
    /**
     * Hidden when the match-remind preference is 2; kept in step both in initView and in the bus
     * observer.
     */
    private ViewGroup layoutEventPush;
    private SettingVm settingVm;

    @Override
    protected void initVM() {
        // The view model's settingSetPush and setResultLiveData carry the push-dialog save round
        // trip wired in bindEvent.
        settingVm = getViewModel(SettingVm.class);
    }

    MatchHttpApi matchHttpApi = new MatchHttpApi();
    /**
     * Null until the first request returns. Once it is non-empty, requestQueryOddsBook opens the
     * dialog from it without a network call.
     */
    List<QueryOddsBookBeen> queryOddsBookBeenList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_score_set;
    }

    /**
     * Preference key that saveCurrentOdd writes the chosen company name to;
     * "f_odd_company_name_all" means write both the rq and dx keys.
     */
    private String amendOddType ;

    @Override
    protected void initData() {
        // Stays false when there is no intent, so the first fetch runs silently.
        boolean setOdd = false;
        Intent intent = this.getIntent();
        if (intent != null){
            amendOddType = intent.getStringExtra("oddType");
            // A missing or empty extra falls back to "f_odd_company_name_all".
            if (amendOddType == null || TextUtils.isEmpty(amendOddType)){
                amendOddType = "f_odd_company_name_all";
            }
            setOdd =  intent.getBooleanExtra("setOdd", false);
        }
        // With setOdd false this only fills the company label and saves the current choice, with
        // no loading dialog and no picker.
        requestQueryOddsBook(setOdd);

        // pushDialog must already exist here, which is why initView creates it first.
        pushDialog.setTempMap(SportsPushSettings.buildFootballSettings());
        tv_event_push_count.setText(PreferenceUtils.getString("f_attPushSwitchNum", "4/7"));
    }

    @Override
    protected void initImmersionBar() {
        int navigationBarColor;
        ImmersionBar immersionBar;
        // In night mode the status bar uses light font with 0.2 alpha, and one fixed color serves
        // both status and navigation bars. In day mode the colors come from the base activity's
        // getters.
        if (SkinManager.getInstance().isNightMode()) {
            ImmersionBar darkBar = ImmersionBar.with(this).statusBarDarkFont(false, 0.2F);
            navigationBarColor = R.color.color_181920;
            immersionBar = darkBar.statusBarColor(navigationBarColor);
        } else {
            immersionBar = ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(getStatusBarColor());
            navigationBarColor = getNavigationBarColor();
        }
        immersionBar.navigationBarColor(navigationBarColor).init();
    }

    @Override
    protected void bindEvent() {
        bindClick(findView(R.id.titlebar_back));
        // Every switch shares checkListener; setSelect tells them apart by view id.
        cbGoalVibration.setOnCheckedChangeListener(checkListener);
        cbRedVoice.setOnCheckedChangeListener(checkListener);
        cbRedVibration.setOnCheckedChangeListener(checkListener);
        data_tracking_cb.setOnCheckedChangeListener(checkListener);
        ((CompoundButton) findView(R.id.cornerkick_warn_Switch)).setOnCheckedChangeListener(checkListener);
        ((CompoundButton) findView(R.id.yellow_warn_switch)).setOnCheckedChangeListener(checkListener);
        ((CompoundButton) findView(R.id.rankSwitch)).setOnCheckedChangeListener(checkListener);
        ((CompoundButton) findView(R.id.redYellowSwitch)).setOnCheckedChangeListener(checkListener);
        ((CompoundButton) findView(R.id.timeAxisSwitch)).setOnCheckedChangeListener(checkListener);
        notificationPushSwitch.setOnCheckedChangeListener(checkListener);

        Analytics.INSTANCE.registerViews(
                cbGoalVibration,
                cbRedVoice,
                cbRedVibration,
                data_tracking_cb,
                findView(R.id.cornerkick_warn_Switch),
                findView(R.id.yellow_warn_switch),
                findView(R.id.rankSwitch),
                findView(R.id.rankSwitch),
                findView(R.id.redYellowSwitch),
                findView(R.id.timeAxisSwitch),
                notificationPushSwitch
        );

        // processClick below branches on each of these ids.
        bindClick(findView(R.id.linear_index_type));
        bindClick(findView(R.id.linear_odds_company));
        bindClick(findView(R.id.ll_Language_switch));
        bindClick(findView(R.id.ll_match_remain));
        bindClick(findView(R.id.ll_match_push));
        bindClick(findView(R.id.tipsOutApp));
        bindClick(findView(R.id.tipsInApp));
        bindClick(findView(R.id.ll_goal_voice_container));

        // Handles index-type and goal-voice events. A voice key both plays that sound through
        // AnimationViewUtils and updates the goal-voice label. Observing with this as owner ties
        // the subscription to the activity's lifecycle.
        LiveEventBus.get("key_setting_event_football", MatchSettingEvent.class).observe(this, event -> {
            String keyType = event.getKeyType();
            if ("f_index_type".equals(keyType)) {
                ((TextView) findView(R.id.tv_index_type)).setText(
                        getIndexName(PreferenceUtils.getString("f_index_type", "1"))
                );
            } else if ("Voice_Silence".equals(keyType) ||
                    "Voice_Default".equals(keyType) ||
                    "Voice_Whistle".equals(keyType) ||
                    "Voice_Tum".equals(keyType) ||
                    "Voice_Broadcast".equals(keyType) ||
                    "Voice_Horn".equals(keyType) ||
                    "Voice_Win".equals(keyType)
            ) {
                AnimationViewUtils.startRing(AnimationViewUtils.getScoreVoiceByType(keyType));
                tv_goal_voice.setText(getVoiceType(keyType));
            }
        });
        // A second observer on the same key handles the language and match-remind events and
        // ignores null events.
        LiveEventBus.get("key_setting_event_football", MatchSettingEvent.class)
                .observe(this, new Observer<MatchSettingEvent>() {
            @Override
            public void onChanged(MatchSettingEvent event) {
                if (event != null) {
                    String keyType = event.getKeyType();
                    if ("f_language".equals(keyType)) {
                        tvLanguage.setText(getLanguageName(
                                PreferenceUtils.getInt("f_language", 1)
                        ));
                    } else if ("f_football_match_remind".equals(keyType)) {
                        int matchRemain = PreferenceUtils.getInt("f_football_match_remind", 0);
                        tvMatchRemain.setText(getMatchRemainName(matchRemain));
                        // A remind value of 2 hides the event-push section, for example 2 gives
                        // GONE and 0 or 1 give VISIBLE.
                        layoutEventPush.setVisibility(2 == matchRemain ? View.GONE : View.VISIBLE);
                    }
                }
            }
        });

        // Every dismissal sends the dialog's temp map to the server. The loading shown here is
        // hidden in the setResultLiveData observer.
        pushDialog.setOnDismissListener(dialog -> {
            showDialogLoading();
            settingVm.settingSetPush(1, pushDialog.getTempMap(), false);

        });

        // Whatever the outcome, the temp map is rebuilt from
        // SportsPushSettings.buildFootballSettings() and the dialog is refreshed. The push count
        // label only updates on success.
        settingVm.setResultLiveData.observe(this, objectLiveDataResult -> {
            hideDialogLoading();
            String msg = objectLiveDataResult.isSuccessed() ? "设置成功" : objectLiveDataResult.getErrorMsg();
            if (objectLiveDataResult.isSuccessed() ) {
                tv_event_push_count.setText(PreferenceUtils.getString("f_attPushSwitchNum", "4/7"));
            }
            ToastUtils.showToast(msg);

            pushDialog.setTempMap(SportsPushSettings.buildFootballSettings());
            pushDialog.refreshData();
        });
    }

    /**
     * Maps a voice key to its display label; any key not listed returns an empty string.
     */
    private String getVoiceType(String s) {
        String goal_voice_type = "";
        switch (s) {
            case "Voice_Whistle":
                goal_voice_type = "哨子";
                break;
            case "Voice_Tum":
                goal_voice_type = "鼓声";
                break;
            case "Voice_Broadcast":
                goal_voice_type = "广播";
                break;
            case "Voice_Horn":
                goal_voice_type = "号角";
                break;
            case "Voice_Win":
                goal_voice_type = "胜利";
                break;
            case "Voice_Silence":
                goal_voice_type = "静音";
                break;
            case "Voice_Default":
                goal_voice_type = "默认";
                break;
        }
        return goal_voice_type;
    }

    /**
     * "1", "2" and "3" each have a label, and any other value gets the same label as "1". The
     * argument must not be null, because a switch on a String throws NullPointerException.
     */
    public String getIndexName(String str) {
        String name;
        switch (str) {
            case "1":
                name = "让球指数";
                break;
            case "2":
                name = "欧洲指数";
                break;
            case "3":
                name = "大小指数";
                break;
            default:
                name = "让球指数";
                break;
        }
        return name;
    }

    /**
     * Values 1 to 3 have labels; anything else, for example 4, keeps the initial label, which
     * matches 1.
     */
    public String getLanguageName(int language) {
        String name = "中文简体";
        switch (language) {
            case 1:
                name = "中文简体";
                break;
            case 2:
                name = "中文繁体";
                break;
            case 3:
                name = "English";
                break;
        }
        return name;
    }

    /**
     * Values 0 to 2 have labels; any other value keeps the label of 0.
     */
    public String getMatchRemainName(int remain) {
        String name = "全部比赛";
        switch (remain) {
            case 0:
                name = "全部比赛";
                break;
            case 1:
                name = "仅收藏";
                break;
            case 2:
                name = "关闭";
                break;
        }
        return name;
    }

    @Override
    protected void onDestroy() {
        // Clears the request subscriptions before the base class tears down.
        mDisposables.clear();
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // Created first because initData and bindEvent both dereference it.
        pushDialog = new ScoreFootballSetPushDialog(this);

        View statusbarNew = findViewById(R.id.statusbar_new);
        // Sizes the placeholder view to the real status bar height so the title bar sits below it.
        statusbarNew.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(this);
        statusbarNew.setVisibility(View.VISIBLE);
        ((TextView)findView(R.id.titlebar_title)).setText(getString(R.string.football_score_set));
        findView(R.id.tv_title_bar_sure).setVisibility(View.GONE);
        tv_event_push_count = findView(R.id.tv_score_event_push_count);
        findView(R.id.iv_shore_web).setVisibility(View.GONE);

        notificationPushSwitch = findView(R.id.notificationPushSwitch);
        tvLanguage = findView(R.id.tv_language);
        tvLanguage.setText(getLanguageName(PreferenceUtils.getInt("f_language", 1)));

        ll_goal_voice_container = findView(R.id.ll_goal_voice_container);
        tv_goal_voice = findView(R.id.tv_goal_voice);
        // Falls back to "Voice_Default" when no goal voice has been saved.
        String goalVoiceType = PreferenceUtils.getString("FOOTBALL_GET_SCORE_VOICE_TYPE", "Voice_Default");
        tv_goal_voice.setText(getVoiceType(goalVoiceType));

        // ====== 进球提醒配置 ========
        boolean isGoalChecked = PreferenceUtils.getBoolean("FOOTBALL_GOAL_VIBRATION", Constants.ScoreSetConstant.Companion.getGoal_vibration());
        // When nothing is saved, the default comes from the current value in
        // Constants.ScoreSetConstant. The red-card switches below follow the same rule.
        cbGoalVibration = findView(R.id.cb_goal_vibration);
        cbGoalVibration.setChecked(isGoalChecked);

        // Data tracking defaults to on.
        boolean isDataTracking = PreferenceUtils.getBoolean("FOOTBALL_DATA_TRACKING", true);
        data_tracking_cb = findView(R.id.data_tracking_cb);
        data_tracking_cb.setChecked(isDataTracking);

        // ======红牌提醒========
        boolean isRedVoiceChecked = PreferenceUtils.getBoolean("FOOTBALL_RED_VOICE", Constants.ScoreSetConstant.Companion.getRed_voice());
        boolean isRedVibrationChecked = PreferenceUtils.getBoolean("FOOTBALL_RED_VIBRATION", Constants.ScoreSetConstant.Companion.getRed_vibration());
        cbRedVoice = findView(R.id.cb_red_voice);
        cbRedVibration = findView(R.id.cb_red_vibration);
        cbRedVoice.setChecked(isRedVoiceChecked);
        cbRedVibration.setChecked(isRedVibrationChecked);

        // Corner-kick and yellow-card warnings default to on.
        boolean isCornerKickWarn = PreferenceUtils.getBoolean("f_cornerkick_warn", true);//角球告警
        ((CompoundButton) findView(R.id.cornerkick_warn_Switch)).setChecked(isCornerKickWarn);
        boolean isYellowCardWarn = PreferenceUtils.getBoolean("f_yellow_card_warn", true);//黄牌告警
        ((CompoundButton) findView(R.id.yellow_warn_switch)).setChecked(isYellowCardWarn);

        // Ranking display is the one switch here that defaults to off.
        boolean isRankNeed = PreferenceUtils.getBoolean("f_matchRankShow", false);
        ((CompoundButton) findView(R.id.rankSwitch)).setChecked(isRankNeed);

        boolean isRedYellowNeed = PreferenceUtils.getBoolean("f_matchRedYellowShow", true);
        ((CompoundButton) findView(R.id.redYellowSwitch)).setChecked(isRedYellowNeed);

        boolean isAxisNeed = PreferenceUtils.getBoolean("f_Axis", true);
        ((CompoundButton) findView(R.id.timeAxisSwitch)).setChecked(isAxisNeed);

        boolean isMatchPushNeed = PreferenceUtils.getBoolean("f_attMatchPush", true);
        notificationPushSwitch.setChecked(isMatchPushNeed);

        ((TextView) findView(R.id.tv_index_type)).setText(getIndexName(PreferenceUtils.getString("f_index_type", "1")));

        tvMatchRemain = findView(R.id.tv_match_remain);
        // 0, 1 or 2 with default 0; the same value drives the label and the event-push section's
        // visibility.
        int matchRemain = PreferenceUtils.getInt("f_football_match_remind", 0);
        tvMatchRemain.setText(getMatchRemainName(matchRemain));
        layoutEventPush = findView(R.id.layout_event_push);
        layoutEventPush.setVisibility(2==matchRemain? View.GONE:View.VISIBLE);
        //设置A1或者B1时，赔率库不显示在设置中
        boolean openA1 = SettingsSwitches.isSwitchA1();
        boolean openB1 = SettingsSwitches.isSwitchB1();

        RelativeLayout rlIndex = findView(R.id.rlIndex);
        RelativeLayout rlOdd = findView(R.id.rlOdd);
        // The cast requires the odds row's parent to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlOdd.getLayoutParams();

        View dividerIndex = findView(R.id.dividerOdd);

        // With A1 on, whatever B1 is, only the odds row and its divider are hidden. Otherwise the
        // index row is hidden as well, and B1 alone adds an 8dp top margin. For example, A1 false
        // and B1 true hides rlIndex, rlOdd and the divider and sets the margin.
        if ((openA1 && openB1) || openA1) {
            rlOdd.setVisibility(View.GONE);
            dividerIndex.setVisibility(View.GONE);
        } else {
            rlIndex.setVisibility(View.GONE);
            rlOdd.setVisibility(View.GONE);
            dividerIndex.setVisibility(View.GONE);
            if (openB1) {
                params.topMargin = (int) getResources().getDimension(R.dimen.dp_8);
            }
        }
    }

    @Override
    protected void processClick(View view) {
        // Stays null for branches that return early, and for any id not listed.
        Dialog dialog = null;
        if (view.getId() == R.id.linear_index_type) {
            dialog = new ScoreFootballSetIndexDialog(this);
        } else if (view.getId() == R.id.linear_odds_company) {
            // Uses the cached list, or fetches with a loading dialog; the picker is shown from
            // there, so nothing is shown here.
            requestQueryOddsBook(true);
            return;
        } else if (view.getId() == R.id.titlebar_back) {
            finish();
            return;
        } else if (view.getId() == R.id.ll_Language_switch) {
            dialog = new ScoreFootballSetLanguageDialog(this);
        } else if (view.getId() == R.id.ll_match_remain) {
            dialog = new ScoreFootballSetMatchRemainDialog(this);
        } else if (view.getId() == R.id.ll_match_push) {
            // Reuses the shared dialog, whose dismiss listener saves the settings.
            dialog = pushDialog;
        } else if (view.getId() == R.id.tipsInApp) {
            // The tips screen gets extra "type" 1 for tipsInApp and 2 for tipsOutApp.
            startActivity(new Intent(this, ScoreFootballTipsActivity.class).putExtra("type", 1));
            return;
        } else if (view.getId() == R.id.tipsOutApp) {
            startActivity(new Intent(this, ScoreFootballTipsActivity.class).putExtra("type", 2));
            return;
        } else if (view.getId() == R.id.ll_goal_voice_container) {
            dialog = new ScoreFootballSetGetScoreVoiceDialog(this);
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Shared by every switch so that a single id switch in setSelect decides the key.
     */
    CompoundButton.OnCheckedChangeListener checkListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            setSelect(buttonView, isChecked);
        }
    };

    /**
     * Maps the view id to its preference key and mirrors the flag into Constants.ScoreSetConstant;
     * an unmatched id leaves spStr null and nothing is saved. Listeners are attached in bindEvent,
     * so the setChecked calls made in initView fire no save or toast.
     */
    private void setSelect(CompoundButton buttonView, boolean isChecked) {
        String spStr = null;
        if (buttonView.getId() == R.id.cb_goal_voice) {
            Constants.ScoreSetConstant.Companion.setGoal_voice(isChecked);
            spStr = "FOOTBALL_GOAL_VOICE";
        } else if (buttonView.getId() == R.id.cb_goal_vibration) {
            Constants.ScoreSetConstant.Companion.setGoal_vibration(isChecked);
            spStr = "FOOTBALL_GOAL_VIBRATION";
        } else if (buttonView.getId() == R.id.cb_red_voice) {
            Constants.ScoreSetConstant.Companion.setRed_voice(isChecked);
            spStr = "FOOTBALL_RED_VOICE";
        } else if (buttonView.getId() == R.id.cb_red_vibration) {
            Constants.ScoreSetConstant.Companion.setRed_vibration(isChecked);
            spStr = "FOOTBALL_RED_VIBRATION";
        } else if (buttonView.getId() == R.id.cornerkick_warn_Switch) {
            Constants.ScoreSetConstant.Companion.setFootball_cornerkick_warn(isChecked);
            spStr = "f_cornerkick_warn";
        } else if (buttonView.getId() == R.id.yellow_warn_switch) {
            Constants.ScoreSetConstant.Companion.setFootball_yellow_card_warn(isChecked);
            spStr = "f_yellow_card_warn";
        } else if (buttonView.getId() == R.id.rankSwitch) {
            Constants.ScoreSetConstant.Companion.setMatch_rank_show(isChecked);
            spStr = "f_matchRankShow";
        } else if (buttonView.getId() == R.id.redYellowSwitch) {
            Constants.ScoreSetConstant.Companion.setMatch_redyellow_show(isChecked);
            spStr = "f_matchRedYellowShow";
        } else if (buttonView.getId() == R.id.timeAxisSwitch) {
            Constants.ScoreSetConstant.Companion.setMatch_axis(isChecked);
            spStr = "f_Axis";
        }else if (buttonView.getId() == R.id.notificationPushSwitch) {
            Constants.ScoreSetConstant.Companion.setMatch_notification_push(isChecked);
            spStr = "f_attMatchPush";
        } else if (buttonView.getId() == R.id.data_tracking_cb) {
            Constants.ScoreSetConstant.Companion.setFootball_datatracking(isChecked);
            spStr = "FOOTBALL_DATA_TRACKING";
        }

        // Saves the flag and posts the key with value 1 so that observers of
        // "key_setting_event_football", this screen's included, react.
        if (!TextUtils.isEmpty(spStr)) {
            ToastUtils.showToastRes(R.string.setting_success);
            PreferenceUtils.putBoolean(spStr, isChecked);
            LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent(spStr, 1));
        }
    }

    //以下是主动打开赔率选择的处理逻辑
    private int oddCompanyClickIndex = -1;
    /**
     * Called by the odds-company dialog. It updates the label, saves the name and remembers the
     * index so the next opening preselects it.
     */
    BiCallback<String, Integer> oddCompanyClickListner = new BiCallback<String, Integer>() {
        @Override
        public void call(String name, Integer index) {
            ((TextView) findView(R.id.tv_dds_company)).setText(name);
            saveCurrentOdd(name);
            oddCompanyClickIndex = index;
        }
    };


    /**
     * Writes the same name to both "f_odd_company_name_rq" and "f_odd_company_name_dx" for the all
     * key, otherwise to the single key. amendOddType is set in initData.
     */
    private void saveCurrentOdd(String name) {

        if (amendOddType.equals("f_odd_company_name_all") || TextUtils.isEmpty(amendOddType)) {
            PreferenceUtils.putString("f_odd_company_name_rq", name);
            PreferenceUtils.putString("f_odd_company_name_dx", name);
        } else {
            PreferenceUtils.putString(amendOddType, name);
        }
    }

    /**
     * On a cache hit the picker opens at once, whatever setOdd is.
     */
    public void requestQueryOddsBook(boolean setOdd) {
        if (queryOddsBookBeenList != null && queryOddsBookBeenList.size() > 0) {
            new ScoreFootballSetOddCompanyDialog(this, queryOddsBookBeenList, oddCompanyClickListner, oddCompanyClickIndex).show();
            return;
        }
        // The loading dialog appears only when the user asked for the picker.
        if (setOdd) {
            showDialogLoading();
        }

        // Both the lifecycle callback's onSuccess and the trailing list callback go to
        // requestOddsBookSuc with the same setOdd.
        matchHttpApi.queryOddsBook(
                mDisposables, new LifecycleCallback<List<QueryOddsBookBeen>>(this) {
                    @Override
                    public void onSuccess(List<QueryOddsBookBeen> bookBeens) {
                        requestOddsBookSuc(bookBeens, setOdd);
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMsg) {
                        // Failures are only shown when the user asked for the picker; a silent
                        // load fails quietly.
                        if (setOdd) {
                            hideDialogLoading();
                            ToastUtils.showToast(errorMsg);
                        }
                    }
                }, list -> {
                    requestOddsBookSuc(list, setOdd);
                }
        );
    }

    /**
     * Caches the list, then selects the entry whose id matches the saved "f_odd_company_id", which
     * defaults to 31. For example, ids [5, 31, 8] with nothing saved give index 1, and that name
     * is shown and saved.
     */
    public void requestOddsBookSuc(List<QueryOddsBookBeen> queryOddsBookBeen, boolean setOdd) {
        queryOddsBookBeenList = queryOddsBookBeen;
        int oddCompanyId = PreferenceUtils.getInt("f_odd_company_id", 31);
        for (int i = 0; i < queryOddsBookBeenList.size(); i++) {
            if (oddCompanyId == queryOddsBookBeenList.get(i).getId()) {
                ((TextView) findView(R.id.tv_dds_company)).setText(queryOddsBookBeenList.get(i).getName());
                saveCurrentOdd(queryOddsBookBeenList.get(i).getName());
                oddCompanyClickIndex = i;
                break;
            }
        }
        // If no id matched and no index was chosen earlier, the first entry is used: ids [5, 8]
        // with saved 31 give index 0. An index already set by an earlier pick skips this step. An
        // empty list skips both steps.
        if (oddCompanyClickIndex < 0 && queryOddsBookBeenList.size() > 0) {
            oddCompanyClickIndex = 0;
            ((TextView) findView(R.id.tv_dds_company)).setText(queryOddsBookBeenList.get(0).getName());
            saveCurrentOdd(queryOddsBookBeenList.get(0).getName());
        }
        // A silent load ends here, having only filled the label.
        if (!setOdd) {
            return;
        }
        // Opens the picker with the matched or fallback entry preselected, then hides the loading
        // shown in requestQueryOddsBook.
        new ScoreFootballSetOddCompanyDialog(this, queryOddsBookBeenList,

                oddCompanyClickListner, oddCompanyClickIndex).show();

        hideDialogLoading();
    }
}
