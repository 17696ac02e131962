/*
 * Renders a CS match event log in which each CsLogData row's item type picks both a layout and a
 * binding method. Eleven item types map onto six layouts, and convert routes each group to a
 * helper that fills in player names, fixed Chinese captions and blue or red side badges. Some
 * helpers branch again on getTypeId rather than getItemType, so the two values must agree for a
 * row to get its text and icon. Item types outside 1–11 are not handled by convert.
 */
package com.yb.ballworld.match.ui.adapter.cs;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.cs.CsLogData;

import java.util.ArrayList;

public class CsLogAdapter extends BaseMultiItemQuickAdapter<CsLogData, BaseViewHolder> {
    private Context context;
    /**
     * Starts with an empty list, and data is supplied later through the base adapter. Each type is
     * registered with its layout before any binding, and types that share a layout are told apart
     * only inside the helpers.
     */
    public CsLogAdapter(Context context) {
        super(new ArrayList<CsLogData>());
        addItemType(1, R.layout.fragment_cs_log_type_1_2);
        addItemType(2, R.layout.fragment_cs_log_type_1_2);
        addItemType(3, R.layout.fragment_cs_log_type_5);
        addItemType(4, R.layout.fragment_cs_log_type_5);
        addItemType(5, R.layout.fragment_cs_log_type_5);
        addItemType(6, R.layout.fragment_cs_log_type_6);
        addItemType(7, R.layout.fragment_cs_log_type_7_8);
        addItemType(8, R.layout.fragment_cs_log_type_7_8);
        addItemType(9, R.layout.fragment_cs_log_type_9);
        addItemType(10, R.layout.fragment_cs_log_type_10_11);
        addItemType(11, R.layout.fragment_cs_log_type_10_11);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CsLogData csLogData, int i) {
        // Null rows are skipped.
        if(csLogData == null)   return;
        // A type with no case falls through without binding anything.
        switch (csLogData.getItemType()){
            case 1:
            case 2:
                setLogTypeData_1_2(holder,csLogData);
                break;
            case 3:
            case 4:
            case 5:
                setLogTypeData_5(holder,csLogData);
                break;
            case 6:
                setLogTypeData_6(holder,csLogData);
                break;
            case 7:
            case 8:
                setLogTypeData_7_8(holder,csLogData);
                break;
            case 9:
                setLogTypeData_9(holder,csLogData);
                break;
            case 10:
            case 11:
                setLogTypeData_10_11(holder,csLogData);
                break;
        }

    }

    /**
     * 10-11 放置、解除炸弹
     */
    private void setLogTypeData_10_11(BaseViewHolder holder, CsLogData csLogData) {
        // The icon, badge colour and caption all depend on typeId. Any value other than 10 or 11
        // leaves them as the recycled view had them, while the nickname is always set.
        ImageView headImg = holder.itemView.findViewById(R.id.iv_log_head_type_10_11);
        TextView actionBullet = holder.itemView.findViewById(R.id.tv_handler_bomb_name_10_11);
        actionBullet.setText(csLogData.getPlayerNick());

        TextView des = holder.itemView.findViewById(R.id.tv_handler_boom_des_10_11);
        switch (csLogData.getTypeId()){
            case 10:
                headImg.setImageResource(R.drawable.csgo_log_head_10);
                actionBullet.setBackgroundResource(R.drawable.common_corner_blue_3);
                des.setText("放置了炸弹");
                break;
            case 11:
                headImg.setImageResource(R.drawable.csgo_log_head_11);
                actionBullet.setBackgroundResource(R.drawable.common_corner_red_3);
                des.setText("解除了炸弹");
                break;
        }
    }

    /**
     * 1-2 加入、退出游戏
     */
    private void setLogTypeData_1_2(BaseViewHolder holder, CsLogData csLogData) {
        TextView name = holder.itemView.findViewById(R.id.tv_log_name_type_1_2);
        // Unlike the other helpers, this one uses getItemType: type 1 gets dark text for joining
        // and type 2 gets grey text for leaving. The head icon is the same drawable for both.
        if(csLogData.getItemType() == 1){
            name.setText(csLogData.getPlayerNick()+" 加入游戏");
            name.setTextColor(Color.parseColor("#333333"));
        } else if(csLogData.getItemType() == 2){
            name.setText(csLogData.getPlayerNick()+" 退出游戏");
            name.setTextColor(Color.parseColor("#afb8c6"));
        }
        holder.setImageResource(R.id.iv_log_head_type_1_2,R.drawable.csgo_log_head_5);
    }

    /**
     * 3-5 比赛开始、比赛重置、回合开始
     */
    private void setLogTypeData_5(BaseViewHolder holder, CsLogData csLogData) {
        TextView name = holder.itemView.findViewById(R.id.tv_log_name_type_5);
        // Only the caption differs between the three types; an unmatched typeId leaves the
        // previous text.
        switch (csLogData.getTypeId()){
            case 3:
                name.setText("比赛开始");
                break;
            case 4:
                name.setText("比赛重置");
                break;
            case 5:
                name.setText("回合开始");
                break;
        }
    }

    /**
     * 6 回合胜利及比分
     */
    private void setLogTypeData_6(BaseViewHolder holder, CsLogData csLogData) {
        TextView winner = holder.itemView.findViewById(R.id.tv_log_winner_type_6);
        winner.setText(csLogData.getWinner());
        // The side is compared case-insensitively; "ct" gives the blue badge, and any other value,
        // including null, gives red.
        if("ct".equalsIgnoreCase(csLogData.getPlayerSide())){
            winner.setBackgroundResource(R.drawable.common_corner_blue_3);
        }else{
            winner.setBackgroundResource(R.drawable.common_corner_red_3);
        }
        TextView matchScore = holder.itemView.findViewById(R.id.tv_match_score_6);
        // The scores are turned into strings so that their lengths give the span ranges for
        // colouring.
        String spanA = csLogData.getCtScore()+"";
        String spanB = csLogData.getTscore()+"";
        String score = "胜利（"+spanA+" - "+spanB+")";
        SpannableString spannableString = new SpannableString(score);
        ForegroundColorSpan spanColorA = new ForegroundColorSpan(Color.parseColor("#4980f1"));
        ForegroundColorSpan spanColorB = new ForegroundColorSpan(Color.parseColor("#f84442"));
        // 比分A紧跟在“胜利（”之后
        int start_spanA = 3;
        int end_spanA = start_spanA+spanA.length();
        // The B score sits just before the final ")" character. Example: ct 16 and t 14 give
        // "胜利（16 - 14)", of length 11, so A covers 3–5, and B starts at 11-1-2 = 8 and ends at 10.
        int start_spanB = score.length()-1-spanB.length();
        int end_spanB = start_spanB+spanB.length();
        // The CT score is coloured blue and the T score red, matching the side badges.
        spannableString.setSpan(spanColorA, start_spanA, end_spanA, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanColorB, start_spanB, end_spanB, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        matchScore.setText(spannableString);
    }

    /**
     * 7-8 击杀
     */
    private void setLogTypeData_7_8(BaseViewHolder holder, CsLogData csLogData) {
        TextView logKiller = holder.itemView.findViewById(R.id.tv_log_killer_name_7_8);
        TextView logBeKiller = holder.itemView.findViewById(R.id.tv_be_killer_name_7_8);
        TextView logAssist = holder.itemView.findViewById(R.id.tv_be_assist_name_7_8);
        logKiller.setText(csLogData.getPlayerNick());
        logBeKiller.setText(csLogData.getVictimNick());
        // The killer and the assist share the player's side colour, and the victim gets the
        // opposite one.
        if("ct".equalsIgnoreCase(csLogData.getPlayerSide())){
            logKiller.setBackgroundResource(R.drawable.common_corner_blue_3);
            logAssist.setBackgroundResource(R.drawable.common_corner_blue_3);
            logBeKiller.setBackgroundResource(R.drawable.common_corner_red_3);
        }else{
            logKiller.setBackgroundResource(R.drawable.common_corner_red_3);
            logAssist.setBackgroundResource(R.drawable.common_corner_red_3);
            logBeKiller.setBackgroundResource(R.drawable.common_corner_blue_3);
        }
        // An empty or null assist nickname hides both the assist label and the name. Otherwise
        // both are shown, which also undoes any hiding from an earlier bind of the recycled view.
        if(TextUtils.isEmpty(csLogData.getAssistsNick())){
            holder.itemView.findViewById(R.id.tv_assist_des_7_8).setVisibility(View.GONE);
            logAssist.setVisibility(View.GONE);
        }else{
            holder.itemView.findViewById(R.id.tv_assist_des_7_8).setVisibility(View.VISIBLE);
            logAssist.setVisibility(View.VISIBLE);
            logAssist.setText(csLogData.getAssistsNick());
        }
    }

    /**
     * 9 自杀
     */
    private void setLogTypeData_9(BaseViewHolder holder, CsLogData csLogData) {
        TextView own = holder.itemView.findViewById(R.id.tv_log_killer_yourself_name_9);
        own.setText(csLogData.getPlayerNick());
        // Same rule as the other badges: ct is blue, anything else is red.
        if("ct".equalsIgnoreCase(csLogData.getPlayerSide())){
            own.setBackgroundResource(R.drawable.common_corner_blue_3);
        } else{
            own.setBackgroundResource(R.drawable.common_corner_red_3);
        }
    }
}
