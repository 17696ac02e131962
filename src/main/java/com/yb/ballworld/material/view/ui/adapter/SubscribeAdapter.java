/*
 * Binds followed experts into subscription rows with an avatar, nickname, red-streak and new-item
 * badges, a weekly hit count, a follow toggle and a single expert label. Follow and avatar taps
 * are passed to the host through child click callbacks. The layout and binding match the search
 * result rows.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ExpertLabel;
import com.belnevio.sports.StatusStyleProvider;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.common.widget.FollowLayout1;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.FocusListBean;
import com.yb.ballworld.material.widget.MaterialLabelView;

import java.util.List;

public class SubscribeAdapter extends BaseQuickAdapter<FocusListBean.FocusBean, BaseViewHolder> {

    public SubscribeAdapter(List<FocusListBean.FocusBean> data) {
        super(R.layout.item_material_subscribe_1, data);
    }

    /**
     * 专家认证标签：优先平台标签，其次等级标签
     */
    private void setPlatFormLabel(BaseViewHolder helper, FocusListBean.FocusBean item) {
        // The platform label is preferred, then the level label; ids are turned into strings by
        // concatenation, and a null from both lookups hides the label view.
        ExpertLabel bLabel = StatusStyleProvider.getPlatformLabel("" + item.platformLabel);
        ExpertLabel aLabel = StatusStyleProvider.getLevelLabel("" + item.levelLabel);
        MaterialLabelView layoutLabel = (MaterialLabelView) helper.getView(R.id.layout_label);
        if (bLabel != null){
            layoutLabel.setVisibility(View.VISIBLE);
            layoutLabel.setLabel(bLabel);
        }else if (aLabel != null){
            layoutLabel.setVisibility(View.VISIBLE);
            layoutLabel.setLabel(aLabel);
        }else {
            layoutLabel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FocusListBean.FocusBean item, int position) {
        helper.setText(R.id.tv_expert_name, item.nickname);
        // Zero counts leave the badges invisible but still taking space.
        helper.setVisible(R.id.tv_expert_win, item.continuousRed > 0);
        helper.setVisible(R.id.tv_expert_notification, item.newCount > 0);
        helper.setText(R.id.tv_expert_win, item.continuousRed + ResUtils.getString(R.string.mtl_con_red));
        // The text is the week count, the string resource, then the week wins, e.g. 5, the
        // resource, 3; the view is hidden only when both numbers are zero.
        helper.setText(R.id.tv_expert_hit, item.weekNum+ ResUtils.getString(R.string.mtl_buy_dialog_z)+item.weekWin);
        helper.setVisibleGone(R.id.tv_expert_hit,item.weekNum !=0 || item.weekWin !=0);

        FollowLayout1 followLayout=helper.getView(R.id.flow_expert_attention);
        followLayout.setTextTheme(1);
        // The selected state shows the expert is already followed; it is set again on each bind
        // for recycled rows.
        followLayout.setSelected(item.isAttention);
        ImageView iconHeader= helper.getView(R.id.iv_expert_icon);
        GlideImageLoader2.loadImage(mContext,item.headImgUrl,iconHeader);
        //加监听
        helper.addOnClickListener(R.id.flow_expert_attention,R.id.iv_expert_icon);
        // The background is set after the load call and sits behind the avatar image.
        iconHeader.setBackground(mContext.getResources().getDrawable(R.drawable.bg_expert_rank_item_header_icon_23));
        setPlatFormLabel(helper,item);
    }
}
