/*
 * Binds ranking entries into a vertical list. The first three positions get medal images and later
 * ones a number, and the divider is indented except on the last row. The avatar, nickname, badges
 * and one of two identity labels follow. The statistic depends on the entry type: win ranking
 * shows counts and win rate, streak ranking shows the longest streak, and any other type shows
 * counts and response rate. Taps on the row root reach the host through the child click callback
 * registered here.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.LevelLabel;
import com.yb.ballworld.material.model.entity.PlatformLabel;
import com.yb.ballworld.material.model.entity.ProphecyListBean;

import java.util.List;

public class RankingDateAdapter extends BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> {

    public RankingDateAdapter(@Nullable List<ProphecyListBean.RankingBean> data) {
        super(R.layout.item_ranking_date, data);
    }

    /**
     * Builds the text plus its unit, with the text part enlarged to sp_26 and the unit left at the
     * view's size; e.g. "65" and "%" enlarge characters 0 to 2.
     */
    private SpannableString getUnitString(String textStr, String unitStr) {
        int txtLen = textStr.length();
        SpannableString spannableString = new SpannableString(textStr + unitStr);
        spannableString.setSpan(
                new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.sp_26)),
                0,
                txtLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Works like getUnitString but also greys the unit, from the text length to the end; e.g. "8"
     * plus a two-character unit greys characters 1 to 3.
     */
    private SpannableString getUnitStringColor(String textStr, String unitStr) {
        int txtLen = textStr.length();
        int allLen = (textStr + unitStr).length();
        SpannableString spannableString = new SpannableString(textStr + unitStr);
        spannableString.setSpan(
                new AbsoluteSizeSpan((int) mContext.getResources().getDimension(R.dimen.sp_26)),
                0,
                txtLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_999999)),
                txtLen,
                allLen,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProphecyListBean.RankingBean item, int position) {
        ImageView mIvRanking = holder.getView(R.id.ivRanking);
        TextView mTvRanking= holder.getView(R.id.tvRanking);
        STCircleImageView ivHeader = holder.getView(R.id.ivHeader);

        holder.addOnClickListener(R.id.rl_root);

        // Positions 0 to 2 show medal images; from position 3 on, the number is position plus one,
        // so position 3 shows 4.
        if (position == 0){
            mIvRanking.setImageResource(R.drawable.hz_1);
            mIvRanking.setVisibility(View.VISIBLE);
            mTvRanking.setVisibility(View.GONE);
        }else if (position == 1){
            mIvRanking.setImageResource(R.drawable.hz_2);
            mIvRanking.setVisibility(View.VISIBLE);
            mTvRanking.setVisibility(View.GONE);
        }else if (position == 2){
            mIvRanking.setImageResource(R.drawable.hz_3);
            mIvRanking.setVisibility(View.VISIBLE);
            mTvRanking.setVisibility(View.GONE);
        }else {
            mTvRanking.setText((position+1)+"");
            mIvRanking.setVisibility(View.GONE);
            mTvRanking.setVisibility(View.VISIBLE);
        }

        View view = holder.getView(R.id.vDivider);
        // The cast requires the divider's parent to be a RelativeLayout.
        ViewGroup.MarginLayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // The last row's divider spans the full width and the others are indented by dp_110.
        // Margins are set on every bind because rows are recycled.
        if (position == getItemCount() - 1){
            lp.setMargins(0,0,0,0);
        }else {
            lp.setMargins((int) mContext.getResources().getDimension(R.dimen.dp_110),0,0,0);
        }
        view.setLayoutParams(lp);

        GlideImageLoader2.loadImage(mContext, item.headImgUrl, ivHeader);
        holder.setText(R.id.tvName, item.nickname);
        // Badges use setVisible, so zero counts hide them but keep their space.
        holder.setVisible(R.id.tvRedContinuous, item.getContinuousRed()>0)
                .setText(R.id.tvRedContinuous, item.continuousRed + ResUtils.getString(R.string.mtl_con_red));
        holder.setVisible(R.id.tvNewCount, item.newCount>0)
                .setText(R.id.tvNewCount, ResUtils.getString(R.string.info_publish_new) + item.newCount);

        try {
            int platformLabel = item.getPlatformLabel();
            // The platform label block is visible only for a positive id, and the level block is
            // shown only when the platform block is not.
            holder.setGone(R.id.layout_id_01, platformLabel > 0);
            if (platformLabel > 0){
                PlatformLabel label = PlatformLabel.getPlatform(platformLabel);
                holder.setImageResource(R.id.iv_id_01, label.getIcon());
                holder.setText(R.id.tv_id_01, label.getName());
            }
            // The level icon and name are filled in even when the level block is hidden
            // afterwards.
            LevelLabel levelLabel = LevelLabel.getLevel(item.getLevelLabel());
            holder.setImageResource(R.id.iv_id_02, levelLabel.getIcon());
            holder.setText(R.id.tv_id_02, levelLabel.getName());

            View id_01= holder.getView(R.id.layout_id_01);
            View id_02= holder.getView(R.id.layout_id_02);
            if (id_01.getVisibility()==View.VISIBLE){
                id_02.setVisibility(View.GONE);
            }else {
                id_02.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // An empty sumCount prints "-", e.g. sumCount "10" and winCount 7 give 10, the resource,
        // 7; an empty rate shows "-" without the unit.
        if ("WIN".equals(item.type)){
            holder.setText(R.id.tvWin,
                    (TextUtils.isEmpty(item.sumCount)?"-":item.sumCount)
                            + ResUtils.getString(R.string.mtl_buy_dialog_z)
                            + item.winCount);
            holder.setText(R.id.tvReward,
                    TextUtils.isEmpty(item.winRate)?"-":getUnitString(item.winRate, "%"));
        }else if ("STREAK".equals(item.type)){
            holder.setText(R.id.tvWin, ResUtils.getString(R.string.info_most_high));
            holder.setText(R.id.tvReward, getUnitStringColor(item.maxStreakCount + "", ResUtils.getString(R.string.mtl_con_red)));
        }else {
            holder.setText(R.id.tvWin,
                    (TextUtils.isEmpty(item.sumCount)?"-":item.sumCount)
                            + ResUtils.getString(R.string.mtl_buy_dialog_z)
                            + item.winCount);
            holder.setText(R.id.tvReward,
                    TextUtils.isEmpty(item.responseRate)?"-":getUnitString(item.responseRate + "", "%"));
        }
    }
}
