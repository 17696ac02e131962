/*
 * Bottom-sheet dialog for match reminders, stored per sport as 0 (tv_all_match), 1
 * (tv_attention_basketball) or 2 (tv_close_basketball). The constructor's type picks the sport's
 * preference key, the Constants holder to update and the LiveEventBus channel to notify. A tap
 * saves the choice, shows a toast and closes the dialog.
 */
package com.yb.ballworld.score.ui.match.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.widget.CheckableTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.utils.Constants;

public class ScoreBasketballSetMatchRemainDialog extends Dialog implements View.OnClickListener {
    /**
     * 1 篮球 2 网球 3 棒球
     */
    private int type;

    public ScoreBasketballSetMatchRemainDialog(@NonNull Context context, int type) {
        super(context, R.style.common_dialog);
        this.type = type;
    }

    private void initView() {
        CheckableTextView tvAttention = findViewById(R.id.tv_attention_basketball);
        CheckableTextView tvClose = findViewById(R.id.tv_close_basketball);
        CheckableTextView tvAllMatch = findViewById(R.id.tv_all_match);
        // These method references to onClick behave the same as passing this.
        tvAllMatch.setOnClickListener(this::onClick);
        tvAttention.setOnClickListener(this::onClick);
        tvClose.setOnClickListener(this::onClick);
        // Stays 0 for an unknown type, so the tv_all_match option is checked.
        int remindType = 0;
        String key = "";
        if (type == 1) {
            key = "BASKETBALL_MATCH_REMIND_TYPE_basket";
            remindType = PreferenceUtils.getInt(key, 0);
        } else if (type == 2) {
            key = "TENNIS_MATCH_REMIND_TYPE_tenis";
            remindType = PreferenceUtils.getInt(key, 0);
        } else if (type == 3) {
            key = "BASEBALL_MATCH_REMIND_TYPE_Base";
            remindType = PreferenceUtils.getInt(key, 0);
        }
        // Case 0 falls through into default, which only breaks, and case 2 placed after default
        // still matches normally. A stored value outside 0 to 2 leaves nothing checked.
        switch (remindType) {
            case 1:
                tvAttention.setChecked(true);
                break;
            case 0:
                tvAllMatch.setChecked(true);
            default:
                break;
            case 2:
                tvClose.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Starts at 1, so a click from an unrecognised view saves the tv_attention_basketball
        // setting.
        int remindType = 1;
        if (R.id.tv_attention_basketball == viewId) {
            remindType = 1;
        } else if (R.id.tv_close_basketball == viewId) {
            remindType = 2;
        } else if (R.id.tv_all_match == viewId) {
            remindType = 0;
        }
        // The event numbers 2, 5 and 3 follow SettingVm's sportId numbering, not this dialog's own
        // type numbers 1, 2 and 3. For example, type 2 posts 5 on the tennis channel.
        if (type == 1) {
            PreferenceUtils.putInt("BASKETBALL_MATCH_REMIND_TYPE_basket", remindType);
            Constants.ScoreBasketballSet.Companion.setVoice_collect(remindType);
            LiveEventBus.get("key_setting_event_basketball").post(new MatchSettingEvent("BASKETBALL_MATCH_REMIND_TYPE_basket", 2));
        } else if (type == 2) {
            PreferenceUtils.putInt("TENNIS_MATCH_REMIND_TYPE_tenis", remindType);
            Constants.ScoreTennisballSet.Companion.setVoice_collect(remindType);
            LiveEventBus.get("key_setting_event_tennisball").post(new MatchSettingEvent("TENNIS_MATCH_REMIND_TYPE_tenis", 5));
        } else if (type == 3) {
            PreferenceUtils.putInt("BASEBALL_MATCH_REMIND_TYPE_Base", remindType);
            LiveEventBus.get("key_setting_event_baseball").post(new MatchSettingEvent("BASEBALL_MATCH_REMIND_TYPE_Base", 3));
        }
        // Runs for every type, including one that matched no branch above and stored nothing.
        ToastUtils.show(R.string.setting_success);

        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView looks up the three options.
        setContentView(R.layout.dialog_basketball_score_set_match_remain);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gives a bottom-aligned, full-width window with a transparent background.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }

}
