/*
 * Binds ranking beans into item_expert_celebrity1 rows, showing the name, an optional description,
 * a new-content dot, one label, the follow state and the avatar.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.StatusStyle;
import com.belnevio.sports.StatusStyleProvider;
import com.yb.ballworld.common.widget.FollowLayout1;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.widget.MaterialLabelView;

import java.util.List;

public class CelebrityAdapter extends BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> {

    public CelebrityAdapter(@Nullable List<ProphecyListBean.RankingBean> data) {
        super(R.layout.item_expert_celebrity1, data);
    }
    /**
     * The platform label wins: its style comes from getStyleForNonZeroStatus, and the level
     * label's style is used only when that returns null. With neither, the label view is hidden.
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

    @Override
    protected void convert(BaseViewHolder helper, ProphecyListBean.RankingBean item, int position) {
        FollowLayout1 flowAttention = helper.getView(R.id.flow_expert_attention);
        ImageView headIv = helper.getView(R.id.iv_expert_icon);
        TextView notification = helper.getView(R.id.tv_expert_notification);

        // Taps on the avatar and follow views reach the adapter's child-click listener rather than
        // the row click.
        helper.addOnClickListener(R.id.iv_expert_icon, R.id.flow_expert_attention);
        helper.setText(R.id.tv_expert_name, item.getNickname())
                .setText(R.id.tv_expert_desc,item.getPersonalDesc())
                .setVisibleGone(R.id.tv_expert_desc,!TextUtils.isEmpty(item.getPersonalDesc()));
        // Reset to hidden first because the holder may be reused from a row that showed the dot;
        // it reappears only when newCount is above 0.
        notification.setVisibility(View.GONE);
        if (item.getNewCount() > 0) {
            notification.setVisibility(View.VISIBLE);
        }
        setLabel(helper, item);
        // Mirrors isAttention through the view's selected state.
        flowAttention.setSelected(item.isAttention);
        GlideImageLoader2.loadUserAvatar(mContext,item.headImgUrl,headIv);
    }
}
