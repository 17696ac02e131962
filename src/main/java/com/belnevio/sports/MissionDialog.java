/*
 * Centered, full-width dialog showing a seven-day check-in strip. onCreate sets the layout and
 * window, then bindMissionViews wires the close and go buttons and labels each of the seven day
 * slots. For every slot, bindDayReward looks for missions whose check-in day equals the slot
 * number. A slot whose day is at or below the parsed checkInDay is styled as reached, the others
 * as pending, and the slot shows the mission's reward. The missions list and checkInDay are fixed
 * at construction.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.MissionBean;
import com.yb.ballworld.mission.MissionDetailsActivity;

import java.util.List;

public class MissionDialog extends Dialog {

    /**
     * When null or empty, bindMissionViews returns before wiring anything, so the slots keep their
     * layout defaults.
     */
    private List<MissionBean> missions;
    /**
     * Parsed to an int by ParseUtils.parseInt on every bindDayReward call.
     */
    private String checkInDay;

    public MissionDialog(@NonNull Context context, List<MissionBean> missions, String checkInDay) {
        super(context, R.style.common_dialog);
        this.missions = missions;
        this.checkInDay = checkInDay;
    }

    private void bindMissionViews() {
        // This early return also skips both click listeners. The dialog can still be closed by
        // touching outside it or pressing back.
        if (missions == null || missions.isEmpty()) {
            return;
        }

        TextView tvCancelAdd = findViewById(R.id.tv_mission_cancel);
        tvCancelAdd.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });
        LinearLayout llGoOut = findViewById(R.id.ll_mission_go_out);
        llGoOut.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // The dialog is dismissed before the details screen starts, so it does not stay
                // over the new activity.
                dismiss();
                MissionDetailsActivity.goActivity(getContext());
            }
        });

        //第一天
        LinearLayout ll01 = findViewById(R.id.ll_success_01);
        // Title and money views share ids across rows, so they are looked up inside the slot's
        // container. The check icon has its own id and is looked up in the whole dialog.
        TextView tv01 = ll01.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney01 = ll01.findViewById(R.id.tv_mission_item_money);
        ImageView iv01 = findViewById(R.id.iv_success_01);
        tv01.setText("第一天");
        // The slot number passed here is compared with each mission's parsed check-in value.
        bindDayReward(ll01, tv01, tvMoney01, iv01, 1);

        //第二天
        LinearLayout ll02 = findViewById(R.id.ll_success_02);
        TextView tv02 = ll02.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney02 = ll02.findViewById(R.id.tv_mission_item_money);
        ImageView iv02 = findViewById(R.id.iv_success_02);
        tv02.setText("第二天");
        bindDayReward(ll02, tv02, tvMoney02, iv02, 2);

        //第三天
        LinearLayout ll03 = findViewById(R.id.ll_success_03);
        TextView tv03 = ll03.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney03 = ll03.findViewById(R.id.tv_mission_item_money);
        ImageView iv03 = findViewById(R.id.iv_success_03);
        tv03.setText("第三天");
        bindDayReward(ll03, tv03, tvMoney03, iv03, 3);


        //第四天
        LinearLayout ll04 = findViewById(R.id.ll_success_04);
        TextView tv04 = ll04.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney04 = ll04.findViewById(R.id.tv_mission_item_money);
        ImageView iv04 = findViewById(R.id.iv_success_04);
        tv04.setText("第四天");
        bindDayReward(ll04, tv04, tvMoney04, iv04, 4);

        //第五天
        LinearLayout ll05 = findViewById(R.id.ll_success_05);
        TextView tv05 = ll05.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney05 = ll05.findViewById(R.id.tv_mission_item_money);
        ImageView iv05 = findViewById(R.id.iv_success_05);
        tv05.setText("第五天");
        bindDayReward(ll05, tv05, tvMoney05, iv05, 5);

        //第六天
        LinearLayout ll06 = findViewById(R.id.ll_success_06);
        TextView tv06 = ll06.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney06 = ll06.findViewById(R.id.tv_mission_item_money);
        ImageView iv06 = findViewById(R.id.iv_success_06);
        tv06.setText("第六天");
        bindDayReward(ll06, tv06, tvMoney06, iv06, 6);

        //第七天
        LinearLayout ll07 = findViewById(R.id.ll_success_07);
        TextView tv07 = ll07.findViewById(R.id.tv_mission_item_title);
        TextView tvMoney07 = ll07.findViewById(R.id.tv_mission_item_money);
        ImageView iv07 = findViewById(R.id.iv_success_07);
        tv07.setText("第七天");
        bindDayReward(ll07, tv07, tvMoney07, iv07, 7);
    }

    /**
     * Scans every mission for the slot's day. When several match, the last one wins, and when none
     * match, the slot is left unchanged. For example, with checkInDay "3", slots 1 to 3 get the
     * reached background, a visible check icon and white text, while slots 4 to 7 get pending
     * colors and no icon.
     */
    private void bindDayReward(LinearLayout llDay, TextView tvDay, TextView tvMoneyDay, ImageView ivGou, int day) {
        int checkDay = ParseUtils.parseInt(checkInDay);
        for (int i = 0; i < missions.size(); i++) {
            MissionBean bean = missions.get(i);
            int beanDay = ParseUtils.parseInt(bean.getCheckIn());
            if (beanDay == day) {
                llDay.setBackground(ContextCompat.getDrawable(getContext(),
                        day <= checkDay
                                ? R.drawable.bg_f46343_ffc47c_4 : R.drawable.bg_fff5bf_4));
                // GONE also removes the icon's space from the layout in pending slots.
                ivGou.setVisibility(day <= checkDay ? View.VISIBLE : View.GONE);
                tvDay.setTextColor(day <= checkDay ? 0xFFFFFFFF : 0xFFBF7B31);
                tvMoneyDay.setTextColor(day <= checkDay ? 0xFFFFFFFF : 0xFFFE9100);
                tvDay.setBackground(ContextCompat.getDrawable(getContext(),
                        day <= checkDay
                                ? R.drawable.bg_f56544_ff8d61_4 : R.drawable.bg_ffdb9f_4));
            }
            if (beanDay == day) {
                // Reward type "2" shows the amount unchanged, while other types go through
                // TextFormat.formatAmount. Both get a "+" prefix.
                String extra = bean.getRewardTypeId().equals("2") ? bean.getRewardAmount() :
                        TextFormat.formatAmount(bean.getRewardAmount());
                tvMoneyDay.setText("+" + extra);
            }
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before bindMissionViews can find the views.
        setContentView(R.layout.mission_dialog);
        // Any exception during window setup or binding is printed. Slots not yet bound keep their
        // layout defaults.
        try {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            bindMissionViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
