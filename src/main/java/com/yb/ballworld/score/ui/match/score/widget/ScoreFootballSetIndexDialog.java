/*
 * Lets the user pick one of three values, stored as the string "1", "2" or "3" under f_index_type.
 * initView checks the view whose id matches the stored value. onClick maps the tapped id back to
 * the same value and hands it to initEvent, which saves it, mirrors it as an int in
 * Constants.ScoreSetConstant and posts a MatchSettingEvent keyed f_index_type; the dialog then
 * closes.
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

public class ScoreFootballSetIndexDialog extends Dialog implements View.OnClickListener {
    private CheckableTextView tvOp;
    private CheckableTextView tvYp;
    private CheckableTextView tvDxq;
    private Context context;
    public ScoreFootballSetIndexDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }
    private void initView() {
        // Field-to-id binding: tvOp holds tv_yp (value "1") and tvYp holds tv_op (value "2").
        // onClick uses the same id-to-value mapping, so the checked view and the saved value
        // agree.
        tvOp = (CheckableTextView) findViewById(R.id.tv_yp);
        tvYp = (CheckableTextView) findViewById(R.id.tv_op);
        tvDxq = (CheckableTextView) findViewById(R.id.tv_dxq);
        tvOp.setOnClickListener(this::onClick);
        tvYp.setOnClickListener(this::onClick);
        tvDxq.setOnClickListener(this::onClick);

        // A missing preference reads as "1". Any other unmatched string leaves all three
        // unchecked.
        String oldSetting = PreferenceUtils.getString("f_index_type", "1");

        switch (oldSetting) {
            case "1":
                tvOp.setChecked(true);
                break;
            case "2":
                tvYp.setChecked(true);
                break;
            case "3":
                tvDxq.setChecked(true);
                break;
        }
    }
    /**
     * Can be called without showing the dialog. selValue must parse as an int: Integer.parseInt
     * throws NumberFormatException after the preference has already been written.
     */
    public void initEvent(String selValue) {
        PreferenceUtils.putString("f_index_type", selValue);
        Constants.ScoreSetConstant.Companion.setFootball_index_type(Integer.parseInt(selValue));

        LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent("f_index_type", 1));
    }
    @Override
    public void onClick(View v) {
        // A click from any other view falls through to "1".
        String selValue = "1";
        if (R.id.tv_yp == v.getId()) selValue = "1";
        else if (R.id.tv_op == v.getId()) selValue = "2";
        else if (R.id.tv_dxq == v.getId()) selValue = "3";
        initEvent(selValue);
        ToastUtils.showShort(R.string.setting_success);
        dismiss();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_score_set_index);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }
}
