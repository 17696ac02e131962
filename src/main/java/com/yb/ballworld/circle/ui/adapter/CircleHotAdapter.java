/*
 * Binds circle entries to hot-circle rows, showing each name in fake bold with the icon loaded as
 * an avatar. It also sets equal left and right margins so that five items share the screen width.
 */
package com.yb.ballworld.circle.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ScreenMetrics;
import com.yb.ballworld.information.R;

import java.util.List;

public class CircleHotAdapter extends BaseQuickAdapter<CircleInfo, BaseViewHolder> {

    /**
     * Read once in the constructor; a later change in screen width is not picked up.
     */
    private int screenWidth;

    public CircleHotAdapter(@Nullable List<CircleInfo> data) {
        super(R.layout.item_circle_hot, data);

        screenWidth = ScreenMetrics.getScreenWidth();
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleInfo news, int position) {
        TextView nickTv = holder.getView(R.id.name_author);
        nickTv.setText(news.circleName);
        nickTv.getPaint().setFakeBoldText(true);
        GlideImageLoader2.loadUserAvatar(mContext, news.icon, (ImageView) holder.getView(R.id.avatar_author));

        // Spread five items evenly across the screen width
        int surrupWidth = (int) (((screenWidth - DensityUtils.dp2px(14f)) * 1.0f / 5.0f - DimenUtils.dip2px(54f)) / 2.0f);
        // Margin per side is ((screenWidth − 14dp) / 5 − 54dp) / 2. For example, with a 1080px
        // width at density 3 (14dp = 42px, 54dp = 162px): (1038 / 5 − 162) / 2 = 22.8, truncated
        // to 22px. Items whose params are not RecyclerView params keep their margins.
        if (holder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            layoutParams.rightMargin = surrupWidth;
            layoutParams.leftMargin = surrupWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

}
