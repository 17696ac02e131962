/*
 * Bottom-sheet dialog with three push switches (startMatchSwitch, finishMatchSwitch, singleScore)
 * for the sport chosen by sportType 2, 5 or 3. refreshData loads each switch from PreferenceUtils,
 * defaulting to on, and shows how many are on as "n/3". Each tap toggles one switch and writes its
 * new state under a sport-specific key. It then asks SportsPushSettings for that sport's count and
 * redraws the label.
 */
package com.yb.ballworld.score.ui.match.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SportsPushSettings;
import com.yb.ballworld.baselib.widget.CheckableTextViewCheckbox;
import com.yb.ballworld.score.R;

public class ScoreBasketTennisBaseBallSetPushDialog extends Dialog implements View.OnClickListener {
    private CheckableTextViewCheckbox startMatchSwitch;
    private CheckableTextViewCheckbox finishMatchSwitch;
    private CheckableTextViewCheckbox singleScore;
    /**
     * Number of enabled switches. Every refreshData call recomputes it from zero.
     */
    private int countSwitch = 0;
    private TextView tv_push_count;
    private Context context;
    /**
     * 2, 5 or 3 selects both the heading text and the preference keys. Other values match none of
     * the branches.
     */
    private int sportType;

    public ScoreBasketTennisBaseBallSetPushDialog(@NonNull Context context, int sportType) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.sportType = sportType;
    }

    private void initView() {
        tv_push_count = findViewById(R.id.tv_push_count);
        TextView tv_att_push = findViewById(R.id.tv_att_push);
        if (sportType == 2) {
            tv_att_push.setText("关注篮球比赛推送");
        } else if (sportType == 5) {
            tv_att_push.setText("关注网球比赛推送");
        } else if (sportType == 3) {
            tv_att_push.setText("关注棒球比赛推送");
        }
        startMatchSwitch = findViewById(R.id.checktv_startMatchSwitch);
        finishMatchSwitch = findViewById(R.id.checktv_finishMatchSwitch);
        singleScore = findViewById(R.id.checktv_singleScore);
        startMatchSwitch.setTitle("比赛开始");
        startMatchSwitch.setSubTitle("赛前5分钟");
        finishMatchSwitch.setTitle("比赛结束");
        singleScore.setTitle("单节比分推送");
        // refreshData dereferences the three switch fields, so it must run after they are looked
        // up above.
        refreshData();
        startMatchSwitch.setOnClickListener(this);
        finishMatchSwitch.setOnClickListener(this);
        singleScore.setOnClickListener(this);
    }

    /**
     * 设置已开关数量
     */
    private void setCheckedCount(String count) {
        // Only the first character gets the accent color. refreshData's count runs from 0 to 3, so
        // that character is the whole count; for example, in "2/3" only the 2 is colored.
        SpannableStringBuilder countStr = new SpannableStringBuilder(count);
        countStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_2f84ff)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_push_count.setText(countStr);
    }

    @Override
    public void onClick(View view) {
        if (view instanceof CheckableTextViewCheckbox) {
            CheckableTextViewCheckbox checkableTextViewCheckbox = (CheckableTextViewCheckbox) view;
            // The switch is toggled first, so getCheckedState returns the new state that setSelect
            // then persists.
            checkableTextViewCheckbox.toggle();
            setSelect(checkableTextViewCheckbox, checkableTextViewCheckbox.getCheckedState());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_basketball_score_set_push);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }

    /**
     * Maps the tapped switch and sportType to a preference key, stores the state, then rebuilds
     * the count label. These keys must stay identical to the ones read in refreshData; otherwise
     * what is saved and what is shown when the dialog reopens drift apart.
     */
    private void setSelect(CheckableTextViewCheckbox textViewCheckbox, boolean isSelect) {
        int id = textViewCheckbox.getId();
        String sportKey = null;
        if (id == R.id.checktv_startMatchSwitch) {
            if (sportType == 2) {
                sportKey = "b_attPushStarting_basket";
            } else if (sportType == 5) {
                sportKey = "t_attPushStarting_tenis";
            } else if (sportType == 3) {
                sportKey = "base_t_attPushStarting_Base";
            }
        } else if (id == R.id.checktv_finishMatchSwitch) {
            if (sportType == 2) {
                sportKey = "b_attPushFinish_basket";
            } else if (sportType == 5) {
                sportKey = "t_attPushFinish_tenis";
            } else if (sportType == 3) {
                sportKey = "base_t_attPushFinish_Base";
            }
        } else if (id == R.id.checktv_singleScore) {
            if (sportType == 2) {
                sportKey = "BASKETBALL_MATCH_CHAPTER_HINT_basket";
            } else if (sportType == 5) {
                sportKey = "TENNIS_MATCH_PAN_SCORE_tenis";
            } else if (sportType == 3) {
                sportKey = "TENNIS_MATCH_PAN_SCORE_Base";
            }
        }
        PreferenceUtils.putBoolean(sportKey, isSelect);
        // Here the count comes from SportsPushSettings, not countSwitch, so taps do not change
        // countSwitch.
        if (sportType == 2) {
            setCheckedCount(SportsPushSettings.getBasketSwitchCount() + "/3");
        } else if (sportType == 5) {
            setCheckedCount(SportsPushSettings.getTennisSwitchCount() + "/3");
        } else if (sportType == 3) {
            setCheckedCount(SportsPushSettings.getBaseSwitchCount() + "/3");
        }
    }

    /**
     * Can be called again to resync the switches and label from stored preferences, but only after
     * onCreate has run initView.
     */
    public void refreshData() {
        countSwitch = 0;
        String sportKeyStart = null;
        String sportKeyFinish = null;
        String sportKeySingle = null;
        if (sportType == 2) {
            sportKeyStart = "b_attPushStarting_basket";
            sportKeyFinish = "b_attPushFinish_basket";
            sportKeySingle = "BASKETBALL_MATCH_CHAPTER_HINT_basket";
        } else if (sportType == 5) {
            sportKeyStart = "t_attPushStarting_tenis";
            sportKeyFinish = "t_attPushFinish_tenis";
            sportKeySingle = "TENNIS_MATCH_PAN_SCORE_tenis";
        } else if (sportType == 3) {
            sportKeyStart = "base_t_attPushStarting_Base";
            sportKeyFinish = "base_t_attPushFinish_Base";
            sportKeySingle = "TENNIS_MATCH_PAN_SCORE_Base";
        }
        // Each switch defaults to on when its key was never saved, so three unsaved keys show
        // "3/3".
        boolean startChecked = PreferenceUtils.getBoolean(sportKeyStart, true);
        startMatchSwitch.setChecked(startChecked);
        countSwitch += (startChecked ? 1 : 0);
        boolean finishChecked = PreferenceUtils.getBoolean(sportKeyFinish, true);
        finishMatchSwitch.setChecked(finishChecked);
        countSwitch += (finishChecked ? 1 : 0);
        boolean singleChecked = PreferenceUtils.getBoolean(sportKeySingle, true);
        singleScore.setChecked(singleChecked);
        countSwitch += (singleChecked ? 1 : 0);
        // Example: start on, finish off and single on add up to 2, giving "2/3".
        setCheckedCount(countSwitch + "/3");
    }
}
