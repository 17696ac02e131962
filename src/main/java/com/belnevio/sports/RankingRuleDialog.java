/*
 * Shows the entry rules of three rankings, by hit rate, by return rate and by consecutive wins, in
 * six text views filled from a MaterialRankRule. onCreate inflates the layout, centers a
 * wrap-content window, blocks dismissal on outside taps, wires the close icon to dismiss and looks
 * up the views. showRules then writes one cutoff line and one qualification line per ranking.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialRankRule;

public class RankingRuleDialog extends Dialog {
    // 胜率排行榜规则 1. 2.
    private TextView winRateTop;
    private TextView winRateRule;
    private TextView responseTop;
    private TextView responseRule;
    private TextView hitrowTop;
    private TextView hitrowRule;

    public RankingRuleDialog(@NonNull Context context) {
        // Uses the common_dialog style; the second constructor lets a caller pass another theme.
        this(context, R.style.common_dialog);
    }

    public RankingRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * show() comes first because on the first call it runs onCreate, which finds the text views;
     * writing them before that would hit null fields. With a null rule the dialog opens with the
     * layout's own texts.
     */
    public void showRules(MaterialRankRule rule) {
        show();
        if (rule != null){
            String winrateListLimit = rule.getWinrateListLimit();
            String winrateListLowestWeeklyPublish = rule.getWinrateListLowestWeeklyPublish();
            String winrateListLowestHitrate = rule.getWinrateListLowestHitrate();
            String responseListLimit = rule.getResponseListLimit();
            String responseListLowestWeeklyPublish = rule.getResponseListLowestWeeklyPublish();
            String responseListLowestResponserate = rule.getResponseListLowestResponserate();
            String hitrowListLimit = rule.getHitrowListLimit();
            String hitrowListLowestWeeklyPublish = rule.getHitrowListLowestWeeklyPublish();
            String hitrowListLowestHitrowTimes = rule.getHitrowListLowestHitrowTimes();

            // Every value goes through IconUtils.toDisplayText before being joined. Each rule line
            // reads as at least N valid plans published in the last 7 days and a rate or count of
            // at least M, shown as a percent for the first two rankings.
            winRateTop.setText("·有料命中率前"+ IconUtils.toDisplayText(winrateListLimit)+"");
            winRateRule.setText("·最近7天发布有效方案≥"+IconUtils.toDisplayText(winrateListLowestWeeklyPublish)+"个，且命中率≥"+IconUtils.toDisplayText(winrateListLowestHitrate)+"%");
            responseTop.setText("·有料回报率前"+IconUtils.toDisplayText(responseListLimit)+"");
            responseRule.setText("·最近7天发布有效方案≥"+IconUtils.toDisplayText(responseListLowestWeeklyPublish)+"个，且回报率≥"+IconUtils.toDisplayText(responseListLowestResponserate)+"%");
            hitrowTop.setText("·有料连红数前"+IconUtils.toDisplayText(hitrowListLimit)+"");
            hitrowRule.setText("·最近7天发布有效方案≥"+IconUtils.toDisplayText(hitrowListLowestWeeklyPublish)+"个，且连红数≥"+IconUtils.toDisplayText(hitrowListLowestHitrowTimes)+"");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ranking_rule_tip);

        Window window = getWindow();
        // Outside taps do not dismiss; besides the close icon, Back still closes it under the
        // default cancelable setting.
        setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
        winRateTop = findViewById(R.id.tv_win_1);
        winRateRule = findViewById(R.id.tv_win_2);
        responseTop = findViewById(R.id.tv_reward_1);
        responseRule = findViewById(R.id.tv_reward_2);
        hitrowTop = findViewById(R.id.tv_red_1);
        hitrowRule = findViewById(R.id.tv_red_2);
    }
}
