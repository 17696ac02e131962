/*
 * Bottom-sheet dialog with two switches for match-start and match-end push notifications. Each tap
 * flips a switch, saves that flag and the enabled count to MatchNoticeSettings, and redraws an
 * "n/2" label whose first character is coloured. refreshSwitches rebuilds the switch states and
 * the count from the stored flags.
 */
package com.belnevio.sports;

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

import com.yb.ballworld.baselib.widget.CheckableTextViewCheckbox;
import com.yb.ballworld.match.R;

public class ScorePushDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView pushCountView;
    private CheckableTextViewCheckbox startMatchSwitch;
    private CheckableTextViewCheckbox finishMatchSwitch;
    /**
     * Number of switches currently on, shown as the numerator of the count label.
     */
    private int selectedCount = 0;

    public ScorePushDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    /**
     * Runs from onCreate after setContentView, because findViewById needs the inflated layout, and
     * refreshSwitches then needs these fields to be set.
     */
    private void initViews() {
        pushCountView = findViewById(R.id.tv_push_count);
        startMatchSwitch = findViewById(R.id.checktv_startMatchSwitch);
        finishMatchSwitch = findViewById(R.id.checktv_finishMatchSwitch);
        startMatchSwitch.setTitle("比赛开始");
        startMatchSwitch.setSubTitle("赛前5分钟");
        finishMatchSwitch.setTitle("比赛结束");
        refreshSwitches();
        startMatchSwitch.setOnClickListener(this);
        finishMatchSwitch.setOnClickListener(this);
    }

    private void updateCountText(String countText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(countText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ColorUtils2.getColor(context, R.color.color_skin_main_secondary));
        // Only index 0 is coloured, which is the single-digit count in a label such as "1/2".
        spannableStringBuilder.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        pushCountView.setText(spannableStringBuilder);
    }

    private void onSwitchChanged(CheckableTextViewCheckbox checkableTextViewCheckbox, boolean check) {
        if (checkableTextViewCheckbox.getId() == R.id.checktv_startMatchSwitch) {
            MatchNoticeSettings.setStartPushEnabled(check);
        } else if (checkableTextViewCheckbox.getId() == R.id.checktv_finishMatchSwitch) {
            MatchNoticeSettings.setFinishPushEnabled(check);
        }
        // The count is adjusted before it is saved: turning a switch on at 1/2 makes it 2 and the
        // label "2/2", and turning one off lowers it by one.
        MatchNoticeSettings.setPushNum(selectedCount += check ? 1 : -1);
        updateCountText(selectedCount + "" + "/2");
    }

    /**
     * Returns "" before the dialog has been created, since the label is only bound in initViews.
     */
    public String getPushCountText() {
        if (pushCountView == null) {
            return "";
        }
        return "" + pushCountView.getText();
    }

    /**
     * Needs initViews to have run first, because it writes to the switch views.
     */
    public void refreshSwitches() {
        // The count is reset before recounting, so start on and finish off always gives 1/2.
        selectedCount = 0;
        boolean startEnabled = MatchNoticeSettings.isStartPushEnabled();
        startMatchSwitch.setChecked(startEnabled);
        selectedCount += startEnabled ? 1 : 0;
        boolean finishEnabled = MatchNoticeSettings.isFinishPushEnabled();
        finishMatchSwitch.setChecked(finishEnabled);
        selectedCount += finishEnabled ? 1 : 0;
        updateCountText(selectedCount + "" + "/2");
    }

    @Override
    public void onClick(View v) {
        if (v instanceof CheckableTextViewCheckbox) {
            CheckableTextViewCheckbox checkbox = (CheckableTextViewCheckbox) v;
            // The switch is toggled before it is read, so onSwitchChanged receives the new state.
            checkbox.toggleChecked();
            onSwitchChanged(checkbox, checkbox.isSwitchChecked());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_esport_score_push);
        // The window is stretched to full width, pinned to the bottom, and given a transparent
        // background and a bottom animation style.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initViews();

    }
}
