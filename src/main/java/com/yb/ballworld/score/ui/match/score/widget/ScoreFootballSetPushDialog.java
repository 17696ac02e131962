/*
 * Lets the user toggle seven on/off switches and shows how many are on as an "n/7" count.
 * refreshData loads each switch from its own f_attPush boolean preference and recomputes the
 * count. Each tap toggles one switch and records its new state in tempMap under that preference
 * key, as a SettingData holding a type code from 1 to 7 and a 1 or 0. The dialog never writes
 * preferences itself: changes collect in tempMap, which callers read with getTempMap or replace
 * with setTempMap.
 */
package com.yb.ballworld.score.ui.match.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.PreferenceUtils;
import com.yb.ballworld.baselib.data.SettingData;
import com.yb.ballworld.baselib.widget.CheckableTextViewCheckbox;
import com.yb.ballworld.score.R;

public class ScoreFootballSetPushDialog extends Dialog implements View.OnClickListener {
    private CheckableTextViewCheckbox liveupSwitch;
    private CheckableTextViewCheckbox startMatchSwitch;
    private CheckableTextViewCheckbox finishMatchSwitch;
    private CheckableTextViewCheckbox scoreSwitch;
    private CheckableTextViewCheckbox redcardSwitch;
    private CheckableTextViewCheckbox yellowcardSwitch;
    private CheckableTextViewCheckbox jiaoQiuSwitch;
    private TextView tv_push_count;
    /**
     * Number of switches currently on. refreshData rebuilds it from preferences, and setSelect
     * moves it by one per tap.
     */
    private int countSwitch = 0;
    /**
     * Pending changes keyed by preference name. A second tap on the same switch overwrites the
     * earlier entry, so the map holds only the latest state per key.
     */
    private SimpleArrayMap<String, SettingData> tempMap = new SimpleArrayMap<>();
    private Context context;

    public ScoreFootballSetPushDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }
    private void initView() {
        tv_push_count = findViewById(R.id.tv_push_count);
        liveupSwitch = findViewById(R.id.checktv_liveupSwitch);
        startMatchSwitch = findViewById(R.id.checktv_startMatchSwitch);
        finishMatchSwitch = findViewById(R.id.checktv_finishMatchSwitch);
        scoreSwitch = findViewById(R.id.checktv_scoreSwitch);
        redcardSwitch = findViewById(R.id.checktv_redcardSwitch);
        yellowcardSwitch = findViewById(R.id.checktv_yellowcardSwitch);
        jiaoQiuSwitch = findViewById(R.id.checktv_JiaoQiuSwitch);

        liveupSwitch.setTitle("首发阵容");
        startMatchSwitch.setTitle("比赛开始");
        startMatchSwitch.setSubTitle("赛前5分钟");
        finishMatchSwitch.setTitle("比赛结束");
        scoreSwitch.setTitle("进球");
        redcardSwitch.setTitle("红牌");
        yellowcardSwitch.setTitle("黄牌");
        jiaoQiuSwitch.setTitle("角球");

        // Runs after the seven lookups above because it calls setChecked on every switch. Click
        // listeners are attached only after the stored state is loaded.
        refreshData();

        liveupSwitch.setOnClickListener(this::onClick);
        startMatchSwitch.setOnClickListener(this::onClick);
        finishMatchSwitch.setOnClickListener(this::onClick);
        scoreSwitch.setOnClickListener(this::onClick);
        redcardSwitch.setOnClickListener(this::onClick);
        yellowcardSwitch.setOnClickListener(this::onClick);
        jiaoQiuSwitch.setOnClickListener(this::onClick);
    }

    /**
     * Tints only index 0, which is the whole count while it has one digit. For "3/7" just "3" is
     * colored.
     */
    private void setCheckedCount(String str) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context, R.color.color_skin_main_secondary)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_push_count.setText(style);
    }
    /**
     * b is the switch's state after toggling. Example: with 2 switches stored on, tapping the
     * score switch while it is off stores f_attPushScore -> SettingData(4, 1) and moves the label
     * from 2/7 to 3/7.
     */
    private void setSelect(CheckableTextViewCheckbox checkbox, boolean b) {
        String k = null;
        int type = 0;
        if (checkbox.getId() == R.id.checktv_liveupSwitch) {
            k = "f_attPushLiveup";
            type = 1;
        } else if (checkbox.getId() == R.id.checktv_startMatchSwitch) {
            k = "f_attPushStart";
            type = 2;
        } else if (checkbox.getId() == R.id.checktv_finishMatchSwitch) {
            k = "f_attPushFinish";
            type = 3;
        } else if (checkbox.getId() == R.id.checktv_scoreSwitch) {
            k = "f_attPushScore";
            type = 4;
        } else if (checkbox.getId() == R.id.checktv_redcardSwitch) {
            k = "f_attPushRedcard";
            type = 5;
        } else if (checkbox.getId() == R.id.checktv_yellowcardSwitch) {
            k = "f_attPushYellowcard";
            type = 6;
        } else if (checkbox.getId() == R.id.checktv_JiaoQiuSwitch) {
            k = "f_attPushJiaoQiu";
            type = 7;
        }
        // An id outside the seven leaves k null, so nothing is recorded and the count stays
        // unchanged even though the switch was toggled.
        if (!TextUtils.isEmpty(k)) {
            tempMap.put(k, new SettingData(type, b ? 1 : 0));
            countSwitch += b ? 1 : -1;
            setCheckedCount(countSwitch + "/7");
        }
    }
    /**
     * Returns the field itself, so entries added by later taps are visible through the returned
     * map.
     */
    public SimpleArrayMap<String, SettingData> getTempMap() {
        return tempMap;
    }

    @Override
    public void onClick(View v) {
        // Only CheckableTextViewCheckbox views react. The state is flipped first, so
        // isCheckedState returns the new value passed to setSelect.
        if (v instanceof CheckableTextViewCheckbox) {
            CheckableTextViewCheckbox checkbox = (CheckableTextViewCheckbox) v;
            checkbox.toggleChecked();
            setSelect(checkbox, checkbox.isCheckedState());
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_score_set_push);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        // initView follows setContentView because its lookups and refreshData need the inflated
        // layout.
        initView();
    }

    /**
     * Public, but valid only after onCreate, because it dereferences the switch fields assigned in
     * initView. It resets countSwitch but keeps tempMap, so pending entries survive a refresh even
     * while the switches show the stored values.
     */
    public void refreshData() {
        countSwitch =0;
        boolean liveup = PreferenceUtils.getBoolean("f_attPushLiveup", false);
        liveupSwitch.setChecked(liveup);
        countSwitch +=  liveup?1:0;
        boolean start = PreferenceUtils.getBoolean("f_attPushStart", false);
        startMatchSwitch.setChecked(start);
        countSwitch +=  start?1:0;
        boolean finish = PreferenceUtils.getBoolean("f_attPushFinish", false);
        finishMatchSwitch.setChecked(finish);
        countSwitch +=  finish?1:0;
        boolean score = PreferenceUtils.getBoolean("f_attPushScore", false);
        scoreSwitch.setChecked(score);
        countSwitch +=  score?1:0;
        boolean redcard = PreferenceUtils.getBoolean("f_attPushRedcard", false);
        redcardSwitch.setChecked(redcard);
        countSwitch +=  redcard?1:0;
        boolean yellowcard = PreferenceUtils.getBoolean("f_attPushYellowcard", false);
        yellowcardSwitch.setChecked(yellowcard);
        countSwitch +=  yellowcard?1:0;
        boolean jiaoQiu = PreferenceUtils.getBoolean("f_attPushJiaoQiu", false);
        jiaoQiuSwitch.setChecked(jiaoQiu);
        countSwitch +=  jiaoQiu?1:0;
        setCheckedCount(countSwitch + "/7");
    }

    /**
     * Replaces the pending map, and later taps write into the new one. The count is not recomputed
     * here.
     */
    public void setTempMap(SimpleArrayMap<String, SettingData> tempMap) {
        this.tempMap = tempMap;
    }
}
