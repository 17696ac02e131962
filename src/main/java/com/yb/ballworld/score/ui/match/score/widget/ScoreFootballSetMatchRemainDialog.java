/*
 * Edits the integer setting f_football_match_remind, where 0, 1 and 2 correspond to the tv_all,
 * tv_attention and tv_close views. initView checks the stored choice when the dialog opens.
 * onClick saves the tapped choice to preferences and to Constants.ScoreSetConstant, then posts a
 * MatchSettingEvent keyed with the preference name on key_setting_event_football, shows a toast
 * and closes.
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

public class ScoreFootballSetMatchRemainDialog extends Dialog implements View.OnClickListener {
    public ScoreFootballSetMatchRemainDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initView() {
        CheckableTextView tv_all = (CheckableTextView) this.findViewById(R.id.tv_all);
        CheckableTextView tv_attention = (CheckableTextView) this.findViewById(R.id.tv_attention);
        CheckableTextView tv_close = (CheckableTextView) this.findViewById(R.id.tv_close);
        tv_all.setOnClickListener(this);
        tv_attention.setOnClickListener(this);
        tv_close.setOnClickListener(this);

        // The default of 0 means an unset preference shows tv_all checked. Values other than 0, 1
        // and 2 check nothing.
        int mLevel = PreferenceUtils.getInt("f_football_match_remind", 0);
        switch (mLevel) {
            case 0:
                tv_all.setChecked(true);
                break;
            case 1:
                tv_attention.setChecked(true);
                break;
            case 2:
                tv_close.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // An unrecognised view id saves 0, the same as tv_all.
        int selected = 0;
        if (R.id.tv_all == v.getId()) {
            selected = 0;
        } else if (R.id.tv_attention == v.getId()) {
            selected = 1;
        } else if (R.id.tv_close == v.getId()) {
            selected = 2;
        }
        // The constant is set before the event is posted, so a handler reading Constants gets the
        // new value. A repeated choice is saved and posted again.
        PreferenceUtils.putInt("f_football_match_remind", selected);
        Constants.ScoreSetConstant.Companion.setFootball_match_remaind(selected);
        LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent("f_football_match_remind", 1));
        ToastUtils.showShort(R.string.setting_success);
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_score_set_match_remain);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        // initView needs the layout from setContentView, so it runs last.
        initView();
    }
}
