/*
 * Bottom-sheet dialog offering three index types, with the one saved in the string preference
 * f_index_type checked. A choice saves the string, sets its numeric value as
 * Constants.ScoreSetConstant's football index type, and posts a change event on the football
 * LiveEventBus channel. It then shows a toast and closes.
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

public class ScoreBasketballSetIndexDialog extends Dialog implements View.OnClickListener {
    private CheckableTextView tvRf;
    private CheckableTextView tvOz;
    private CheckableTextView tvZf;

    public ScoreBasketballSetIndexDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initView() {
        tvRf = findViewById(R.id.tv_rf);
        tvOz = findViewById(R.id.tv_oz);
        tvZf = findViewById(R.id.tv_zf);
        tvRf.setOnClickListener(this);
        tvOz.setOnClickListener(this);
        tvZf.setOnClickListener(this);
        //1-让分盘 2-欧赔 3-总分
        String indexType = PreferenceUtils.getString("f_index_type", "1");
        switch (indexType) {
            case "1": {
                tvRf.setChecked(true);
                break;
            }
            case "2": {
                tvOz.setChecked(true);
                break;
            }
            case "3": {
                tvZf.setChecked(true);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // An unrecognised view id falls back to "1".
        String indexType = "1";
        int viewId = view.getId();
        if (R.id.tv_rf == viewId) {
            indexType = "1";
        } else if (R.id.tv_oz == viewId) {
            indexType = "2";
        } else if (R.id.tv_zf == viewId) {
            indexType = "3";
        }
        PreferenceUtils.putString("f_index_type", indexType);
        // indexType is always one of the three literals, so Integer.parseInt cannot throw here.
        // For example, tapping tvOz stores "2" and sets 2.
        Constants.ScoreSetConstant.Companion.setFootball_index_type(Integer.parseInt(indexType));
        // The event carries the key f_index_type and sport number 1, the number SettingVm uses for
        // football settings.
        LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent("f_index_type", 1));
        ToastUtils.show(R.string.setting_success);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView finds the three options.
        setContentView(R.layout.dialog_basketball_score_set_index);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Gives a bottom-aligned, full-width window with a transparent background and the
        // dialog_bottom animation.
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }

}
