/*
 * Binds expert-ranking rows. Each row shows a rank badge, a hit record of total and wins, one
 * statistic chosen by setItemType, a label, a new-content dot, the follow state and the avatar.
 * The statistic mode is shared adapter state, so rows already bound keep their old text until they
 * are rebound. Rank badges depend only on the bound position: the first three get drawables, and
 * the rest get a number.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.StatusStyle;
import com.belnevio.sports.StatusStyleProvider;
import com.yb.ballworld.common.widget.FollowLayout1;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.widget.MaterialLabelView;

import java.util.List;

/**
 * 专家榜的
 */
public class ExpertCelebrityAdapter extends BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> {

    /**
     * Chooses the statistic setRedTab shows: 1 win rate, 2 response rate, 3 consecutive-red text,
     * and any other value hides it. It starts at 1.
     */
    private int secondIndex=1;
    public ExpertCelebrityAdapter(@Nullable List<ProphecyListBean.RankingBean> data) {
        super(R.layout.item_expert_celebrity, data);
    }

    public void setItemType(int i){
        secondIndex=i;
    }



    /**
     * The platform label takes priority over the level label; the view is hidden when neither
     * yields a style.
     */
    private void setLabel(BaseViewHolder helper, ProphecyListBean.RankingBean bean) {
        StatusStyle style = StatusStyleProvider.getStyleForNonZeroStatus(bean.getPlatformLabel() + "");
        StatusStyle levelStyle = StatusStyleProvider.getStyleForStatus(bean.getLevelLabel() + "");
        MaterialLabelView materialLabelView = helper.getView(R.id.layout_label);
        if (style != null) {
            materialLabelView.setVisibility(View.VISIBLE);
            materialLabelView.setLabel(style);
        } else if (levelStyle != null) {
            materialLabelView.setVisibility(View.VISIBLE);
            materialLabelView.setLabel(levelStyle);
        } else {
            materialLabelView.setVisibility(View.GONE);
        }
    }

    private void setRedTab(TextView tvT,TextView view, ProphecyListBean.RankingBean bean){
        // Both views are reset on every bind, since a reused holder may carry the state of another
        // mode.
        view.setVisibility(View.VISIBLE);
        tvT.setVisibility(View.GONE);
        if (secondIndex==1){
            // An empty rate shows "0%"; otherwise a percent sign is appended, e.g. "65" becomes
            // "65%".
            view.setText(TextUtils.isEmpty(bean.getWinRate())?"0%":bean.getWinRate()+"%");
        }else if (secondIndex==2){
            view.setText(TextUtils.isEmpty(bean.getResponseRate())?"0%":bean.getResponseRate()+"%");
        }else if (secondIndex==3){
            view.setText(bean.getContinuousRedStr());
            // Only mode 3 shows the extra description view, which every other mode hides.
            tvT.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ProphecyListBean.RankingBean item, int position) {
        FollowLayout1 flowAttention = helper.getView(R.id.flow_expert_attention);
        ImageView headIv = helper.getView(R.id.iv_expert_icon);
        TextView tvRank = helper.getView(R.id.tv_expert_rank);
        TextView notification = helper.getView(R.id.tv_expert_notification);
        TextView hit=helper.getView(R.id.tv_expert_hit);
        TextView tvType=helper.getView(R.id.tv_expert_type);
        TextView tvTypeDesc=helper.getView(R.id.tv_expert_type_desc);
        // Shows the total count, then 中, then the win count, each run through
        // ParseUtils.formatCount; winCount is turned into a string first.
        hit.setText(ParseUtils.formatCount(item.sumCount)+"中"+ParseUtils.formatCount(item.winCount+""));
        setRedTab(tvTypeDesc,tvType,item);
        helper.addOnClickListener(R.id.iv_expert_icon, R.id.flow_expert_attention);
        helper.setText(R.id.tv_expert_name, item.getNickname());
        // Hidden first so a reused holder does not keep another row's dot; shown only when
        // newCount is above 0.
        notification.setVisibility(View.GONE);
        if (item.getNewCount() > 0) {
            notification.setVisibility(View.VISIBLE);
        }
        // Text and background are cleared first so a reused holder does not keep another
        // position's medal or number.
        tvRank.setText("");
        tvRank.setBackground(null);
        headIv.setBackground(mContext.getResources().getDrawable(R.drawable.bg_expert_rank_item_header_icon_23));
        // Positions 0 to 2 get the icon_jin, icon_yin and icon_tong drawables with no text. From
        // position 3 on, the text is position+1, e.g. 3 shows "4".
        if (position == 0) {
            tvRank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_jin));
        } else if (position == 1) {
            tvRank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_yin));
        } else if (position == 2) {
            tvRank.setBackground(ContextCompat.getDrawable(mContext,R.drawable.icon_tong));
        } else {
            tvRank.setText(String.valueOf(position+1));
        }
        setLabel(helper, item);
        flowAttention.setSelected(item.isAttention);
        GlideImageLoader2.loadUserAvatar(mContext,item.headImgUrl,headIv);

    }

}
