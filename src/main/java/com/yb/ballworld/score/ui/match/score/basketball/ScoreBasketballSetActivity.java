/*
 * Shows and edits the basketball score settings. initView reads each stored preference into its
 * toggle or label, and bindEvent wires the toggles to setSelect and the rows to processClick,
 * which opens the picker dialogs. Toggle changes are saved to PreferenceUtils, mirrored into
 * Constants.ScoreBasketballSet and posted on the "key_setting_event_basketball" LiveEventBus
 * channel; the observer on that channel here refreshes the language and remind labels. The
 * odds-company list is fetched by initData, cached in queryOddsBookBeenList and reused when the
 * company row is tapped. The selected index is shared between requestOddsBookSuc and the dialog
 * callback.
 */
package com.yb.ballworld.score.ui.match.score.basketball;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.BiCallback;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SportsPushSettings;
import com.belnevio.sports.StatusBarUtil;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.match.ui.activity.ScoreFootballTipsActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.data.QueryOddsBookBeen;
import com.yb.ballworld.score.ui.match.score.vm.SettingVm;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketTennisBaseBallSetPushDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketballSetIndexDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketballSetLanguageDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreBasketballSetMatchRemainDialog;
import com.yb.ballworld.score.ui.match.score.widget.ScoreFootballSetOddCompanyDialog;
import com.yb.ballworld.score.utils.Constants;

import java.util.List;

public class ScoreBasketballSetActivity extends SystemBarActivity {
    /**
     * Passed to every queryOddsBook request and cleared in onDestroy.
     */
    protected CompositeDisposable mDisposables = new CompositeDisposable();
    private MatchHttpApi matchHttpApi = new MatchHttpApi();

    private TextView tvLanguage, tvMatchRemain, tvOddsCompany;
    private SettingVm settingVm;
    private ScoreBasketTennisBaseBallSetPushDialog pushDialog;
    private CheckBox notificationPushSwitch;
    private TextView tvOddType;
    private TextView tv_event_push_count;
    private CheckBox cbGoalVoice, cbGoalVibration, cb_chapter_hint;
    private LinearLayout ll_hint_scope_container;
    /**
     * Cached odds-company list; once it is non-empty, requestQueryOddsBook reuses it and makes no
     * new request.
     */
    private List<QueryOddsBookBeen> queryOddsBookBeenList;
    /**
     * Position of the selected company in queryOddsBookBeenList. The value -1 means nothing is
     * chosen yet, which lets requestOddsBookSuc fall back to the first entry.
     */
    private int oddCompanyClickIndex = -1;
    /**
     * The odds-company dialog calls this with the chosen name and position. It updates the label
     * and persists the name. It keeps the index so the next dialog opens on the same row.
     */
    BiCallback<String, Integer> oddCompanyClickListner = new BiCallback<String, Integer>() {
        @Override
        public void call(String rightCompanyName, Integer clickIndex) {
            tvOddsCompany.setText(rightCompanyName);
            PreferenceUtils.putString("f_odd_company_name_all", rightCompanyName);
            oddCompanyClickIndex = clickIndex;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_basketball_score_set_new;
    }

    @Override
    protected void initVM() {
        settingVm = getViewModel(SettingVm.class);
    }

    @Override
    protected void initView() {
        View statusBarLayout = findViewById(R.id.statusbar_new);
        // Created once so that the dismiss listener set in bindEvent can refresh the push counter
        // each time the dialog closes.
        pushDialog = new ScoreBasketTennisBaseBallSetPushDialog(this, 2);
        notificationPushSwitch = findView(R.id.notificationPushSwitch);

        // Sizes the status-bar placeholder to the real status bar height before making it visible.
        ViewGroup.LayoutParams params = statusBarLayout.getLayoutParams();
        params.height = StatusBarUtil.getStatusBarHeight(this);
        statusBarLayout.setVisibility(View.VISIBLE);
        TextView tvTitle = findView(R.id.titlebar_title);
        tvTitle.setText("篮球比分设置");
        findView(R.id.iv_shore_web).setVisibility(View.GONE);
        findView(R.id.tv_title_bar_sure).setVisibility(View.GONE);
        tv_event_push_count = findView(R.id.tv_event_push_count);
        bindClick(findView(R.id.titlebar_back));
        // Defaults to 1 when nothing is stored, which getLanguageName shows as its first label.
        int languageType = PreferenceUtils.getInt("b_language_basket", 1);
        tvLanguage = findView(R.id.tv_language);
        tvLanguage.setText(getLanguageName(languageType));
        ((CompoundButton) findView(R.id.rankSwitch))
                .setChecked(PreferenceUtils.getBoolean("b_matchRankShow_basket", false));

        boolean isSelectedPush = PreferenceUtils.getBoolean("b_attMatchPush_basket", true);
        notificationPushSwitch.setChecked(isSelectedPush);

        String oddType = PreferenceUtils.getString("f_index_type", "1");
        tvOddType = findView(R.id.tv_odd_type);
        tvOddType.setText(getOddTypeName(oddType));

        int matchRemainType =
                PreferenceUtils.getInt("BASKETBALL_MATCH_REMIND_TYPE_basket", 0);
        tvMatchRemain = findView(R.id.tv_match_remain);
        tvMatchRemain.setText(getMatchRemainName(matchRemainType));
        cbGoalVoice = findView(R.id.cb_goal_voice);
        cbGoalVibration = findView(R.id.cb_goal_vibration);
        boolean openVoicePic = PreferenceUtils.getBoolean("BASKET_GOAL_VOICE_basket", true);
        boolean openVibr = PreferenceUtils.getBoolean("BASKET_GOAL_VIBRATION_basket", false);
        cbGoalVoice.setChecked(openVoicePic);
        cbGoalVibration.setChecked(openVibr);
        cb_chapter_hint = findView(R.id.cb_chapter_hint);
        boolean isHint = PreferenceUtils.getBoolean("BASKETBALL_MATCH_CHAPTER_HINT_basket", true);
        cb_chapter_hint.setChecked(isHint);
        tvOddsCompany = findView(R.id.tv_dds_company);
        ll_hint_scope_container = findView(R.id.ll_hint_scope_container);
        // Remind type 2 hides the hint scope rows; the event observer in bindEvent applies the
        // same rule again when the type changes.
        ll_hint_scope_container.setVisibility(matchRemainType == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        // Shows how many basketball push switches are on, out of 3; the pushDialog dismiss
        // listener rewrites the same text.
        tv_event_push_count.setText(SportsPushSettings.getBasketSwitchCount() + "/3");
        // Passing false fetches the company list only to set the label, with no loading indicator
        // or dialog.
        requestQueryOddsBook(false);
    }

    @Override
    protected void bindEvent() {
        // All five toggles share this one listener; setSelect tells them apart by view id.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
            setSelect(buttonView, isChecked);
        };
        ((CompoundButton) findView(R.id.rankSwitch)).setOnCheckedChangeListener(onCheckedChangeListener);
        notificationPushSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        bindClick(findView(R.id.ll_Language_switch));
        bindClick(R.id.ll_odd_type);
        bindClick(R.id.linear_odds_company);
        bindClick(findView(R.id.ll_match_push));
        bindClick(findView(R.id.tipsOutApp));
        bindClick(findView(R.id.ll_match_remain_basketball));

        cbGoalVoice.setOnCheckedChangeListener(onCheckedChangeListener);
        cbGoalVibration.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_chapter_hint.setOnCheckedChangeListener(onCheckedChangeListener);

        Analytics.INSTANCE.onViewClick(
                findView(R.id.rankSwitch),
                notificationPushSwitch,
                cbGoalVoice,
                cbGoalVibration,
                cb_chapter_hint);

        // Bound to this activity's lifecycle. Only language and remind-type events change views
        // here; the boolean keys that setSelect posts on this same channel match neither check.
        LiveEventBus.get("key_setting_event_basketball", MatchSettingEvent.class)
                .observe(this, new Observer<MatchSettingEvent>() {
                    @Override
                    public void onChanged(MatchSettingEvent event) {
                        if (event != null) {
                            String keyType = event.getKeyType();
                            if ("b_language_basket".equals(keyType)) {//改变语言
                                tvLanguage.setText(getLanguageName(PreferenceUtils.getInt("b_language_basket", 1)));
                            } else if ("BASKETBALL_MATCH_REMIND_TYPE_basket".equals(keyType)) {
                                // The label and the container visibility are both read back from
                                // preferences, not from the event itself.
                                tvMatchRemain.setText(getMatchRemainName(PreferenceUtils.getIntValue("BASKETBALL_MATCH_REMIND_TYPE_basket")));
                                ll_hint_scope_container.setVisibility(PreferenceUtils.getIntValue("BASKETBALL_MATCH_REMIND_TYPE_basket") == 2 ? View.GONE : View.VISIBLE);
                            }

                        }

                    }
                });
        pushDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tv_event_push_count.setText(SportsPushSettings.getBasketSwitchCount() + "/3");
            }
        });
        // Built once, so every tap on the in-app tips row starts the same intent with type 1 and
        // sport type 2. The out-of-app row in processClick passes type 2 only.
        final Intent intent = new Intent(getContext(), ScoreFootballTipsActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("sportType", 2);
        findView(R.id.tipsInApp).setOnClickListener(v -> startActivity(intent));
    }

    /**
     * Maps 1, 2 and 3 to display names; any other value gets the same name as 1.
     */
    public String getLanguageName(int languageType) {

        String languageName = "中文简体";
        switch (languageType) {
            case 1:
                languageName = "中文简体";
                break;
            case 2:
                languageName = "中文繁体";
                break;
            case 3:
                languageName = "English";
                break;
        }
        return languageName;
    }

    /**
     * Matches the stored strings "1" to "3"; any other string, including an empty one, gets the
     * label of "1".
     */
    public String getOddTypeName(String oddsType) {
        String oddTypeName = "让分指数";
        switch (oddsType) {
            case "1":
                oddTypeName = "让分指数";
                break;
            case "2":
                oddTypeName = "欧洲指数";
                break;
            case "3":
                oddTypeName = "总分指数";
                break;
        }
        return oddTypeName;
    }

    /**
     * Here the default matches case 1, not case 0. For example, type 5 shows the same label as
     * type 1, while the stored default 0 read in initView shows the case-0 label.
     */
    public String getMatchRemainName(int matchRemainType) {
        String matchRemainName = "仅收藏";
        switch (matchRemainType) {
            case 0:
                matchRemainName = "全部比赛";
                break;
            case 1:
                matchRemainName = "仅收藏";
                break;
            case 2:
                matchRemainName = "关闭";
                break;
        }
        return matchRemainName;
    }


    /**
     * An unknown id leaves key empty, so nothing is toasted, saved or posted.
     */
    private void setSelect(CompoundButton buttonView, boolean isChecked) {
        String key = "";
        int id = buttonView.getId();
        if (id == R.id.rankSwitch) {
            key = "b_matchRankShow_basket";
            Constants.ScoreBasketballSet.Companion.setMatch_rank_show(isChecked);
        } else if (id == R.id.cb_goal_voice) {
            key = "BASKET_GOAL_VOICE_basket";
            Constants.ScoreBasketballSet.Companion.setScore_voice(isChecked);
        } else if (id == R.id.cb_goal_vibration) {
            key = "BASKET_GOAL_VIBRATION_basket";
            Constants.ScoreBasketballSet.Companion.setScore_vibration(isChecked);
        } else if (id == R.id.notificationPushSwitch) {
            key = "b_attMatchPush_basket";
            Constants.ScoreBasketballSet.Companion.setMatch_notification_push(isChecked);
        } else if (id == R.id.cb_chapter_hint) {
            key = "BASKETBALL_MATCH_CHAPTER_HINT_basket";
            Constants.ScoreBasketballSet.Companion.setMatch_notification_push_chapter(isChecked);
        }
        if (!TextUtils.isEmpty(key)) {
            ToastUtils.showRes(R.string.setting_success);
            PreferenceUtils.putBoolean(key, isChecked);
            // The 2 sent with the key is the same value the push activity sends on this channel.
            LiveEventBus.get("key_setting_event_basketball").post(new MatchSettingEvent(key, 2));
        }

    }

    @Override
    protected void processClick(View v) {
        int i = v.getId();
        if (i == R.id.titlebar_back) {
            finish();

        } else if (i == R.id.ll_Language_switch) {
            new ScoreBasketballSetLanguageDialog(this).show();

        } else if (i == R.id.ll_odd_type) {
            new ScoreBasketballSetIndexDialog(this).show();

        } else if (i == R.id.linear_odds_company) {//赔率公司设置
            // With true, the loading indicator shows and then the company dialog opens; if the
            // list is already cached, the dialog opens at once.
            requestQueryOddsBook(true);

        } else if (i == R.id.ll_match_push) {
            pushDialog.show();

        } else if (i == R.id.tipsOutApp) {
            startActivity(new Intent(this, ScoreFootballTipsActivity.class).putExtra("type", 2));

        } else if (i == R.id.ll_match_remain_basketball) {
            new ScoreBasketballSetMatchRemainDialog(this, 1).show();

        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag set in onResume stays true while this screen is paused or behind another
        // activity; only this line clears it.
        Constants.ScoreBasketballSet.Companion.setAtSetPage(false);
        // Clears the collection given to queryOddsBook once the screen is gone.
        mDisposables.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        Constants.ScoreBasketballSet.Companion.setAtSetPage(true);
    }

    void receiverRxLive() {
    }


    /**
     * Picks the company whose id matches the stored id, shows its name, stores the name and
     * records its index. For example, with ids [5, 31, 40] and stored id 31, the index becomes 1.
     */
    public void requestOddsBookSuc(List<QueryOddsBookBeen> list, boolean isShowDialog) {
        queryOddsBookBeenList = list;
        // Company id 31 is used when no id is stored.
        int oddsBookId = PreferenceUtils.getInt("f_odd_company_id", 31);
        for (int i = 0; i < queryOddsBookBeenList.size(); i++) {
            if (oddsBookId == queryOddsBookBeenList.get(i).getId()) {
                tvOddsCompany.setText(queryOddsBookBeenList.get(i).getName());
                PreferenceUtils.putString("f_odd_company_name_all", queryOddsBookBeenList.get(i).getName());
                oddCompanyClickIndex = i;
                break;
            }
        }

        // Example: with no earlier pick, if stored id 31 is absent from ids [5, 40], index 0 and
        // the first name are chosen. An empty list leaves the index at -1.
        if (oddCompanyClickIndex < 0 && queryOddsBookBeenList.size() > 0) {
            oddCompanyClickIndex = 0;
            tvOddsCompany.setText(queryOddsBookBeenList.get(0).getName());
            PreferenceUtils.putString("f_odd_company_name_all", queryOddsBookBeenList.get(0).getName());
        }
        // When called from initData the method stops here, having only updated the label.
        if (!isShowDialog) return;

        new ScoreFootballSetOddCompanyDialog(this, queryOddsBookBeenList, oddCompanyClickListner, oddCompanyClickIndex).show();
        // Hides the indicator that requestQueryOddsBook(true) showed.
        hideDialogLoading();

    }

    public void requestQueryOddsBook(boolean isShowDialog) {
        // With a cached non-empty list, the dialog opens even when isShowDialog is false, and no
        // request is made.
        if (queryOddsBookBeenList != null && queryOddsBookBeenList.size() > 0) {
            new ScoreFootballSetOddCompanyDialog(this, queryOddsBookBeenList, oddCompanyClickListner, oddCompanyClickIndex).show();
            return;
        }
        if (isShowDialog) {
            showDialogLoading();
        }

        // The callback is tied to this activity. A success and the list from the third argument
        // both go through requestOddsBookSuc with the same isShowDialog flag.
        matchHttpApi.queryOddsBook(mDisposables, new LifecycleCallback<List<QueryOddsBookBeen>>(this) {
            @Override
            public void onSuccess(List<QueryOddsBookBeen> data) {
                requestOddsBookSuc(data, isShowDialog);
            }

            @Override
            public void onFailed(int errorCode, String message) {
                // A failed label-only fetch from initData shows nothing. The cache stays null, so
                // the next tap on the company row requests again.
                if (isShowDialog) {
                    hideDialogLoading();
                    ToastUtils.showMessage(message);
                }
            }
        }, list -> requestOddsBookSuc(list, isShowDialog));


    }
}
