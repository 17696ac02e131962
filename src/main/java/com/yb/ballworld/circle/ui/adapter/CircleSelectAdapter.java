/*
 * Binds each circle's icon and name to a selection row. It also sets the row divider's margin so
 * the last row's line spans the full width while every other row's line is inset on the left by
 * dp_14.
 */
package com.yb.ballworld.circle.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.information.R;

import java.util.List;

public class CircleSelectAdapter extends BaseQuickAdapter<CircleInfo, BaseViewHolder> {

    public CircleSelectAdapter(@Nullable List<CircleInfo> data) {
        super(R.layout.item_circle_select, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CircleInfo news, int position) {
        GlideImageLoader2.loadMatchEventIcon(mContext, news.icon, (ImageView) holder.getView(R.id.ivCircleLogo));
        holder.setText(R.id.tvCircleName, news.circleName);

        View line = holder.getView(R.id.line);
        // The cast requires the divider's parent in item_circle_select to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) line.getLayoutParams();
        // Both branches set margins because recycled holders would otherwise keep the inset from
        // their previous position.
        if (position == getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins((int) mContext.getResources().getDimension(R.dimen.dp_14), 0, 0, 0);
        }
        line.setLayoutParams(layoutParams);
    }

}
