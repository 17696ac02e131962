/*
 * Bottom-sheet dialog that lets the user toggle which esports match events for DOTA, CS, LOL or
 * KOG are pushed, or shown in match info, depending on pushMode. On creation it lays out the
 * window, binds seven checkboxes and calls loadMatchSettings, which picks the game's NoticeConfig
 * from MatchNoticeSettings, titles and hides boxes, restores their checked state and counts the
 * selected ones. Each click toggles a box, adjusts the running count through updateSelectCount,
 * copies every box state back into the NoticeConfig and saves it. The count and its maximum are
 * shown as a "selected/max" label whose first character is coloured.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.CheckableTextViewCheckbox;
import com.yb.ballworld.config.NoticeConfig;
import com.yb.ballworld.match.R;

public class EsportScorePushDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept for resolving the highlight colour in showPushCount.
     */
    private Context context;
    /**
     * Compared against MatchEnum codes to choose the game branch in loadMatchSettings and onClick.
     */
    private int matchType;
    /**
     * True selects push settings, false selects in-match display settings; it decides which config
     * is loaded and saved and which count field is written.
     */
    private boolean pushMode;

    private CheckableTextViewCheckbox checkbox0;
    private CheckableTextViewCheckbox checkbox1;
    private CheckableTextViewCheckbox checkbox2;
    private CheckableTextViewCheckbox checkbox3;
    private CheckableTextViewCheckbox checkbox4;
    private CheckableTextViewCheckbox checkbox5;
    private CheckableTextViewCheckbox checkbox6;
    private TextView titleView;
    private TextView pushCountView;

    /**
     * Number of checked, visible boxes; rebuilt from zero by loadMatchSettings and moved by one
     * per click, so it stays between 0 and the maximum.
     */
    private int selectedCount = 0;
    /**
     * Denominator of the label, kept as text; set per game and lowered by one in display mode
     * because the game-win box is hidden there, e.g. DOTA's 5 becomes 4.
     */
    private String maxCount = "";
    /**
     * Config shared by the load, click and save paths; assigned only in loadMatchSettings, so it
     * is null until that has run.
     */
    private NoticeConfig noticeConfig;

    public EsportScorePushDialog(@NonNull Context context, int matchType, boolean pushMode) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.matchType = matchType;
        this.pushMode = pushMode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, since every findViewById there looks up views
        // in it.
        setContentView(R.layout.dialog_esport_score_set_push);

        // Anchors the dialog to the bottom edge at full screen width, with a transparent window
        // background and a bottom-sheet animation.
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);

        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        pushCountView = findViewById(R.id.tv_push_count);
        checkbox0 = findViewById(R.id.checktv0);
        checkbox1 = findViewById(R.id.checktv1);
        checkbox2 = findViewById(R.id.checktv2);
        checkbox3 = findViewById(R.id.checktv3);
        checkbox4 = findViewById(R.id.checktv4);
        checkbox5 = findViewById(R.id.checktv5);
        checkbox6 = findViewById(R.id.checktv6);
        // Must run after all the findViewById calls above, because it writes to the title, the
        // count label and every checkbox.
        loadMatchSettings();
        checkbox0.setOnClickListener(this);
        checkbox1.setOnClickListener(this);
        checkbox2.setOnClickListener(this);
        checkbox3.setOnClickListener(this);
        checkbox4.setOnClickListener(this);
        checkbox5.setOnClickListener(this);
        checkbox6.setOnClickListener(this);
    }

    /**
     * The string must be non-empty, as the span covers index 0 to 1. Only the first character is
     * coloured: for "3/5" just the "3"; with at most seven boxes the count is one digit, so the
     * span covers exactly the count.
     */
    private void showPushCount(String str) {
        SpannableStringBuilder style = new SpannableStringBuilder(str);
        style.setSpan(new ForegroundColorSpan(ColorUtils2.getColor(context, R.color.color_skin_main_secondary)), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        pushCountView.setText(style);
    }

    /**
     * Called after the toggle, so isChecked is the new state: checking adds one, unchecking
     * subtracts one. Example: 2 of 5 selected, the user checks a third box, the count becomes 3
     * and the label reads 3/5. A view with none of the seven ids leaves the count as is but still
     * writes it to the config and refreshes the label.
     */
    private void updateSelectCount(View v, boolean isChecked) {
        if (v.getId() == R.id.checktv0) {
            selectedCount+=isChecked?1:-1;
        } else if (v.getId() == R.id.checktv1) {
            selectedCount+=isChecked?1:-1;
        } else if (v.getId() == R.id.checktv2) {
            selectedCount+=isChecked?1:-1;
        } else if (v.getId() == R.id.checktv3) {
            selectedCount+=isChecked?1:-1;
        } else if (v.getId() == R.id.checktv4) {
            selectedCount+=isChecked?1:-1;
        } else if (v.getId() == R.id.checktv5) {
            selectedCount+=isChecked?1:-1;
        } else if (v.getId() == R.id.checktv6) {
            selectedCount+=isChecked?1:-1;
        }
        // The tally goes into the push count or the show count field according to the mode.
        if(pushMode){
            noticeConfig.setPushCount(selectedCount);
        }else {
            noticeConfig.setShowCount(selectedCount);
        }

        showPushCount(selectedCount + "/" + maxCount);
    }

    /**
     * Returns an empty string before onCreate has bound the views; afterwards the label text as a
     * plain String, the colour span dropped by the concatenation.
     */
    public String getPushCountText() {
        if (pushCountView == null) {
            return "";
        }
        return pushCountView.getText()+"";
    }

    /**
     * Needs the views bound by initViews, so it is usable only after onCreate. Resets the count
     * and rebuilds it from the stored config of the chosen game and mode.
     */
    public   void loadMatchSettings() {
        selectedCount = 0;
        if (MatchEnum.DOTA.code == matchType) {
            titleView.setText(pushMode?"DOTA2-APP内推送设置":"DOTA2-APP比赛信息显示设置");
            maxCount = "5";
            noticeConfig = MatchNoticeSettings.getDotaNoticeConfig(pushMode);
            checkbox0.setTitle("一血");
            checkbox1.setTitle("一塔");
            checkbox2.setTitle("先五杀");
            checkbox3.setTitle("先十杀");
            // In display mode the game-win box is hidden and the maximum drops by one; its checked
            // state is still restored below, so onClick writes the stored value back unchanged.
            if (pushMode) {
                checkbox4.setTitle("小局胜利");
            } else {
                checkbox4.setVisibility(View.GONE);
                maxCount = "4";
            }
            checkbox5.setVisibility(View.GONE);
            checkbox6.setVisibility(View.GONE);
            boolean firstBlood = noticeConfig.isFirstBlood();
            checkbox0.setChecked(firstBlood);
            selectedCount+=firstBlood?1:0;
            boolean firstTower = noticeConfig.isFirstTower();
            checkbox1.setChecked(firstTower);
            selectedCount+=firstTower?1:0;
            boolean firstFiveKills = noticeConfig.isFirstFiveKills();
            checkbox2.setChecked(firstFiveKills);
            selectedCount+=firstFiveKills?1:0;
            boolean firstTenKills = noticeConfig.isFirstTenKills();
            checkbox3.setChecked(firstTenKills);
            selectedCount+=firstTenKills?1:0;
            boolean gameWin = noticeConfig.isGameWin();
            checkbox4.setChecked(gameWin);
            // The game-win flag counts only in push mode, matching the box's visibility: DOTA in
            // display mode with first blood and game win stored gives 1/4, not 2/4.
            selectedCount+=(pushMode && gameWin)?1:0;
        } else if (MatchEnum.CS.code == matchType) {
            titleView.setText(pushMode?"CS:GO-APP内推送设置":"CS:GO-APP比赛信息显示设置");
            maxCount = "5";
            noticeConfig = MatchNoticeSettings.getCsNoticeConfig(pushMode);
            checkbox0.setTitle("R1");
            checkbox1.setTitle("R16");
            checkbox2.setTitle("先5");
            checkbox3.setTitle("先10");
            if (pushMode) {
                checkbox4.setTitle("小局胜利");
            } else {
                checkbox4.setVisibility(View.GONE);
                maxCount = "4";
            }
            checkbox5.setVisibility(View.GONE);
            checkbox6.setVisibility(View.GONE);
            boolean round1 = noticeConfig.isCsRound1();
            checkbox0.setChecked(round1);
            selectedCount+=round1?1:0;
            boolean round16 = noticeConfig.isCsRound16();
            checkbox1.setChecked(round16);
            selectedCount+=round16?1:0;
            boolean firstFive = noticeConfig.isCsFirstFive();
            checkbox2.setChecked(firstFive);
            selectedCount+=firstFive?1:0;
            boolean firstTen = noticeConfig.isCsFirstTen();
            checkbox3.setChecked(firstTen);
            selectedCount+=firstTen?1:0;
            boolean gameWin = noticeConfig.isGameWin();
            checkbox4.setChecked(gameWin);
            selectedCount+=(pushMode && gameWin)?1:0;
        } else if (MatchEnum.LOL.code == matchType) {
            titleView.setText(pushMode?"LOL-APP内推送设置":"LOL-APP比赛信息显示设置");
            maxCount = "7";
            noticeConfig = MatchNoticeSettings.getLolNoticeConfig(pushMode);
            checkbox0.setTitle("一血");
            checkbox1.setTitle("一塔");
            checkbox2.setTitle("先五杀");
            checkbox3.setTitle("先十杀");
            checkbox4.setTitle("首小龙");
            checkbox5.setTitle("首大龙");
            if (pushMode) {
                checkbox6.setTitle("小局胜利");
            } else {
                maxCount = "6";
                checkbox6.setVisibility(View.GONE);
            }
            boolean firstBlood = noticeConfig.isFirstBlood();
            checkbox0.setChecked(firstBlood);
            selectedCount+=firstBlood?1:0;
            boolean firstTower = noticeConfig.isFirstTower();
            checkbox1.setChecked(firstTower);
            selectedCount+=firstTower?1:0;
            boolean firstFiveKills = noticeConfig.isFirstFiveKills();
            checkbox2.setChecked(firstFiveKills);
            selectedCount+=firstFiveKills?1:0;
            boolean firstTenKills = noticeConfig.isFirstTenKills();
            checkbox3.setChecked(firstTenKills);
            selectedCount+=firstTenKills?1:0;
            // Box 5 is restored before box 4; the order has no effect, since each box reads its
            // own flag.
            boolean firstBigDragon = noticeConfig.isFirstBigDragon();
            checkbox5.setChecked(firstBigDragon);
            selectedCount+=firstBigDragon?1:0;
            boolean firstSmallDragon = noticeConfig.isFirstSmallDragon();
            checkbox4.setChecked(firstSmallDragon);
            selectedCount+=firstSmallDragon?1:0;
            boolean gameWin = noticeConfig.isGameWin();
            checkbox6.setChecked(gameWin);
            selectedCount+=(pushMode && gameWin)?1:0;
        } else if (MatchEnum.KOG.code == matchType) {
            titleView.setText(pushMode?"KOG-APP内推送设置":"KOG-APP比赛信息显示设置");
            maxCount = "7";
            noticeConfig = MatchNoticeSettings.getKogNoticeConfig(pushMode);
            checkbox0.setTitle("一血");
            checkbox1.setTitle("一塔");
            checkbox2.setTitle("先五杀");
            checkbox3.setTitle("先十杀");
            checkbox4.setTitle("首暴君");
            checkbox5.setTitle("首主宰");
            if (pushMode) {
                checkbox6.setTitle("小局胜利");
            } else {
                maxCount = "6";
                checkbox6.setVisibility(View.GONE);
            }
            boolean firstBlood = noticeConfig.isFirstBlood();
            checkbox0.setChecked(firstBlood);
            selectedCount+=firstBlood?1:0;
            boolean firstTower = noticeConfig.isFirstTower();
            checkbox1.setChecked(firstTower);
            selectedCount+=firstTower?1:0;
            boolean firstFiveKills = noticeConfig.isFirstFiveKills();
            checkbox2.setChecked(firstFiveKills);
            selectedCount+=firstFiveKills?1:0;
            boolean firstTenKills = noticeConfig.isFirstTenKills();
            checkbox3.setChecked(firstTenKills);
            selectedCount+=firstTenKills?1:0;
            boolean firstBigDragon = noticeConfig.isFirstBigDragon();
            checkbox5.setChecked(firstBigDragon);
            selectedCount+=firstBigDragon?1:0;
            boolean firstSmallDragon = noticeConfig.isFirstSmallDragon();
            checkbox4.setChecked(firstSmallDragon);
            selectedCount+=firstSmallDragon?1:0;
            boolean gameWin = noticeConfig.isGameWin();
            checkbox6.setChecked(gameWin);
            selectedCount+=(pushMode && gameWin)?1:0;
        }
        // noticeConfig is assigned only in the four branches above, so these writes rely on
        // matchType being one of those codes.
        if(pushMode){
            noticeConfig.setPushCount(selectedCount);
        }else {
            noticeConfig.setShowCount(selectedCount);
        }
        showPushCount(selectedCount + "/" + maxCount);
    }

    /**
     * Toggles first so updateSelectCount sees the new state, then copies every box of the game
     * into noticeConfig, not just the clicked one, and saves the whole config for this mode.
     * Hidden boxes keep the state loaded earlier, so their stored flags are written back
     * unchanged.
     */
    @Override
    public void onClick(View v) {
        if(v instanceof CheckableTextViewCheckbox){
            final CheckableTextViewCheckbox ctc = (CheckableTextViewCheckbox) v;
            ctc.toggleChecked();
            updateSelectCount(ctc,ctc.isCheckedState());
            if (MatchEnum.DOTA.code == matchType) {
                noticeConfig.setFirstBlood(checkbox0.isCheckedState());
                noticeConfig.setFirstTower(checkbox1.isCheckedState());
                noticeConfig.setFirstFiveKills(checkbox2.isCheckedState());
                noticeConfig.setFirstTenKills(checkbox3.isCheckedState());
                noticeConfig.setGameWin(checkbox4.isCheckedState());
                // The count set by updateSelectCount is already on noticeConfig, so it is saved
                // together with the flags.
                MatchNoticeSettings.saveDotaNotice(noticeConfig,pushMode);
            } else if (MatchEnum.CS.code == matchType) {
                noticeConfig.setCsRound1(checkbox0.isCheckedState());
                noticeConfig.setCsRound16(checkbox1.isCheckedState());
                noticeConfig.setCsFirstFive(checkbox2.isCheckedState());
                noticeConfig.setCsFirstTen(checkbox3.isCheckedState());
                noticeConfig.setGameWin(checkbox4.isCheckedState());
                MatchNoticeSettings.saveCsNotice(noticeConfig,pushMode);
            } else if (MatchEnum.LOL.code == matchType) {
                noticeConfig.setFirstBlood(checkbox0.isCheckedState());
                noticeConfig.setFirstTower(checkbox1.isCheckedState());
                noticeConfig.setFirstFiveKills(checkbox2.isCheckedState());
                noticeConfig.setFirstTenKills(checkbox3.isCheckedState());
                noticeConfig.setFirstSmallDragon(checkbox4.isCheckedState());
                noticeConfig.setFirstBigDragon(checkbox5.isCheckedState());
                noticeConfig.setGameWin(checkbox6.isCheckedState());
                MatchNoticeSettings.saveLolNotice(noticeConfig,pushMode);
            } else if (MatchEnum.KOG.code == matchType) {
                noticeConfig.setFirstBlood(checkbox0.isCheckedState());
                noticeConfig.setFirstTower(checkbox1.isCheckedState());
                noticeConfig.setFirstFiveKills(checkbox2.isCheckedState());
                noticeConfig.setFirstTenKills(checkbox3.isCheckedState());
                noticeConfig.setFirstSmallDragon(checkbox4.isCheckedState());
                noticeConfig.setFirstBigDragon(checkbox5.isCheckedState());
                noticeConfig.setGameWin(checkbox6.isCheckedState());
                MatchNoticeSettings.saveKogNotice(noticeConfig,pushMode);
            }
        }
    }

}
