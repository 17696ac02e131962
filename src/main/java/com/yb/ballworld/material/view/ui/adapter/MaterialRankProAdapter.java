/*
 * Binds expert ranking entries into a short list capped at maxCount rows, where the row at the
 * last counted position becomes a "more" tile instead of an expert. Other rows load a sized
 * avatar, a shortened nickname and a new-item marker, plus either the response rate text or an
 * expert label. getItemCount decides both the cap and which position is the tile. With 12 entries
 * ten rows show and the tenth is the tile; with 3 entries the third entry's row is the tile.
 */
package com.yb.ballworld.material.view.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ExpertLabel;
import com.belnevio.sports.StatusStyleProvider;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.ProphecyListBean;
import com.yb.ballworld.material.widget.MaterialLabelView;

public class MaterialRankProAdapter extends BaseQuickAdapter<ProphecyListBean.RankingBean, BaseViewHolder> {

    /**
     * Upper bound on the rows reported by getItemCount, with the tile counted.
     */
    public final static int maxCount = 10;
    /**
     * Pixel sizes are read once from dimension resources; dp_32 is the size used for the avatar
     * load.
     */
    private int dp_1, dp_32;

    public MaterialRankProAdapter() {
        super(R.layout.main_item_material_hot2);
        dp_1 = (int) ResUtils.getDimension(R.dimen.dp_1);
        dp_32 = (int) ResUtils.getDimension(R.dimen.dp_32);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProphecyListBean.RankingBean item, int position) {

        try {
            ImageView mIvAnchor = helper.itemView.findViewById(R.id.iv_anchor);
            ImageView anchorBg = helper.itemView.findViewById(R.id.iv_anchor_bg);
            TextView mTvRendCount = helper.itemView.findViewById(R.id.tv_red_continuous);
            TextView mTvScale = helper.itemView.findViewById(R.id.tv_percent);
            MaterialLabelView layoutLabel = helper.itemView.findViewById(R.id.layout_label);
            // Recycled state is reset before either branch, so a tile row or label row never keeps
            // an earlier rate text or marker.
            mTvRendCount.setVisibility(View.GONE);
            mTvScale.setText("");
            TextView mTvName = helper.itemView.findViewById(R.id.tv_name);
            if (position == getItemCount() - 1) {
                anchorBg.setVisibility(View.INVISIBLE);
                mIvAnchor.setImageDrawable(ColorUtils2.getDrawable(mContext,R.drawable.bg_rank_more1));
                mTvName.setText(ResUtils.getString(R.string.info_rank));
                mTvRendCount.setVisibility(View.GONE);
                mTvScale.setText("");
                layoutLabel.setVisibility(View.GONE);
                mTvScale.setVisibility(View.INVISIBLE);
            } else {
                if (item.getNewCount() > 0) {
                    mTvRendCount.setVisibility(View.VISIBLE);
                } else {
                    mTvRendCount.setVisibility(View.GONE);
                }
                anchorBg.setVisibility(View.VISIBLE);
                anchorBg.setBackground(ColorUtils2.getDrawable(mContext,R.drawable.bg_cir_st_circle));

                GlideImageLoader2.loadImageSized(mContext,
                        item.getHeadImgUrl(),
                        mIvAnchor,
                        dp_32, dp_32);
                mTvName.setText(StringUtils3.ellipsize(item.getNickname(), 6));


                String responseRate = item.getResponseRate();

                // A rate that contains the localized string resource is treated as the label case:
                // the rate text stays empty and an expert label is shown instead.
                if (responseRate != null && responseRate.contains(ResUtils.getString(R.string.info_ming_jia))) {
                    mTvScale.setVisibility(View.INVISIBLE);

                    // The platform label wins over the level label; both ids are turned into
                    // strings by concatenation, and a null from both lookups hides the label.
                    ExpertLabel bLabel = StatusStyleProvider.getPlatformLabel("" + item.getPlatformLabel());
                    ExpertLabel aLabel = StatusStyleProvider.getLevelLabel("" + item.getLevelLabel());

                    if (bLabel != null){
                        layoutLabel.setVisibility(View.VISIBLE);
                        layoutLabel.setLabel(bLabel);
                    }else if (aLabel != null){
                        layoutLabel.setVisibility(View.VISIBLE);
                        layoutLabel.setLabel(aLabel);
                    }else {
                        layoutLabel.setVisibility(View.GONE);
                    }
                } else {

                    mTvScale.setVisibility(View.VISIBLE);
                    layoutLabel.setVisibility(View.GONE);
                    mTvScale.setText(responseRate);
                }

                // Final visibility follows the text alone, so in the label branch the rate cleared
                // earlier stays invisible, and an empty or null rate in the other branch is hidden
                // too.
                if (!TextUtils.isEmpty(mTvScale.getText())) {
                    mTvScale.setVisibility(View.VISIBLE);
                } else {
                    mTvScale.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (getData().isEmpty())
            return 0;

        if (getData().size() > maxCount)
            return maxCount;

        return getData().size();
    }


}
