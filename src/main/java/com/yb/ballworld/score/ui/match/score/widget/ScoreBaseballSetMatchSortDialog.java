/*
 * Bottom-sheet dialog that switches baseball match ordering between time and league. A choice
 * updates the in-memory Constants setting, persists it under base_t_matchSort_Base, announces it
 * on the baseball LiveEventBus channel, shows a toast and closes.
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

public class ScoreBaseballSetMatchSortDialog extends Dialog implements View.OnClickListener {
    public ScoreBaseballSetMatchSortDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initView() {
        CheckableTextView tvTime = findViewById(R.id.tv_time);
        CheckableTextView tvLeague = findViewById(R.id.tv_league);
        tvTime.setOnClickListener(this);
        tvLeague.setOnClickListener(this);
        // true means time order. With nothing saved, the default false checks the league option.
        boolean isTimeType = PreferenceUtils.getBoolean("base_t_matchSort_Base", false);
        if (isTimeType) {
            tvTime.setChecked(true);
        }else{
            tvLeague.setChecked(true);
        }
    }

    @Override
    public void onClick(View view) {
        boolean isTimeType;
        int viewId = view.getId();
        // Any view other than tv_time counts as league ordering, not only tv_league.
        if (R.id.tv_time == viewId) {
            isTimeType = true;
        } else {
            isTimeType = false;
        }
        // The in-memory value and the preference are both updated before the event is posted, so a
        // listener that reads either one sees the new order.
        Constants.ScoreBaseballSet.Companion.setMatch_sort(isTimeType);
        PreferenceUtils.putBoolean("base_t_matchSort_Base", isTimeType);
        // The event carries the changed key and sport number 3, the same number SettingVm uses for
        // base settings.
        LiveEventBus.get("key_setting_event_baseball").post(new MatchSettingEvent("base_t_matchSort_Base", 3));
        ToastUtils.show(R.string.setting_success);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Content must be set before initView looks up the two options.
        setContentView(R.layout.dialog_football_score_set_match_sort);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }

}
