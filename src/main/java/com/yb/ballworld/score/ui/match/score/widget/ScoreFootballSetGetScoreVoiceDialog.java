/*
 * Shows a picker for a voice type stored as a string under the preference
 * FOOTBALL_GET_SCORE_VOICE_TYPE. onCreate sets the layout and window, then initView wires every
 * option to onClick and checks the option that matches the stored value. A tap in onClick maps the
 * tapped view's id to a value, stores it, posts it on the key_setting_event_football bus channel,
 * shows a toast and closes. The cancel view closes without saving.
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

public class ScoreFootballSetGetScoreVoiceDialog extends Dialog implements View.OnClickListener {
    public ScoreFootballSetGetScoreVoiceDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initView() {
        CheckableTextView tv_voice_silence = (CheckableTextView) findViewById(R.id.tv_voice_silence);
        CheckableTextView tv_voice_default = (CheckableTextView) findViewById(R.id.tv_voice_default);
        CheckableTextView tv_voice_whistle = (CheckableTextView) findViewById(R.id.tv_voice_whistle);
        CheckableTextView tv_voice_tum = (CheckableTextView) findViewById(R.id.tv_voice_tum);
        CheckableTextView tv_voice_broadcast = (CheckableTextView) findViewById(R.id.tv_voice_broadcast);
        CheckableTextView tv_voice_horn = (CheckableTextView) findViewById(R.id.tv_voice_horn);
        CheckableTextView tv_voice_win = (CheckableTextView) findViewById(R.id.tv_voice_win);
        CheckableTextView tv_cancel_selected = (CheckableTextView) findViewById(R.id.tv_cancel_selected);
        tv_voice_silence.setOnClickListener(this);
        tv_voice_default.setOnClickListener(this);
        tv_voice_whistle.setOnClickListener(this);
        tv_voice_tum.setOnClickListener(this);
        tv_voice_broadcast.setOnClickListener(this);
        tv_voice_horn.setOnClickListener(this);
        tv_voice_win.setOnClickListener(this);
        tv_cancel_selected.setOnClickListener(this);
        // A missing preference reads as Voice_Default. A stored value that matches no case leaves
        // every option unchecked instead of failing.
        String oldSetting = PreferenceUtils.getString("FOOTBALL_GET_SCORE_VOICE_TYPE", "Voice_Default");
            switch (oldSetting) {
                case "Voice_Silence":
                    tv_voice_silence.setChecked(true);
                    break;
                case "Voice_Default":
                    tv_voice_default.setChecked(true);
                    break;
                case "Voice_Whistle":
                    tv_voice_whistle.setChecked(true);
                    break;
                case "Voice_Tum":
                    tv_voice_tum.setChecked(true);
                    break;
                case "Voice_Broadcast":
                    tv_voice_broadcast.setChecked(true);
                    break;
                case "Voice_Horn":
                    tv_voice_horn.setChecked(true);
                    break;
                case "Voice_Win":
                    tv_voice_win.setChecked(true);
                    break;
            }
    }
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Fallback value. Every branch below reassigns it except cancel, which returns first.
        String selected = "Voice_Default";
        // Read here so that a click from an unexpected view re-saves the current value instead of
        // resetting it to Voice_Default.
        String oldSetting = PreferenceUtils.getString("FOOTBALL_GET_SCORE_VOICE_TYPE", "Voice_Default");

        if (R.id.tv_voice_silence == id) {
            selected = "Voice_Silence";
        } else if (R.id.tv_voice_default == id) {
            selected = "Voice_Default";
        } else if (R.id.tv_voice_whistle == id) {
            selected = "Voice_Whistle";
        } else if (R.id.tv_voice_tum == id) {
            selected = "Voice_Tum";
        } else if (R.id.tv_voice_broadcast == id) {
            selected = "Voice_Broadcast";
        } else if (R.id.tv_voice_horn == id) {
            selected = "Voice_Horn";
        } else if (R.id.tv_voice_win == id) {
            selected = "Voice_Win";
        } else if (R.id.tv_cancel_selected == id) {
            // Cancel leaves the preference untouched and posts no event.
            this.dismiss();
            return;
        } else {
            // unknown view: keep the stored setting
            selected = oldSetting;
        }
        // An unchanged choice is still written, posted and toasted, because nothing compares
        // selected against oldSetting.
        PreferenceUtils.putString("FOOTBALL_GET_SCORE_VOICE_TYPE", selected);
        // The event carries the chosen value itself, while the sibling dialogs post the preference
        // key. The second argument is 1 in each of them.
        LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent(selected, 1));
        ToastUtils.showShort(R.string.setting_success);
        dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_score_set_get_score);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        // initView runs last because its findViewById lookups need the layout set by
        // setContentView.
        initView();
    }
}
