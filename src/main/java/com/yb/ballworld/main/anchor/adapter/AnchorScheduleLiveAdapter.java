/*
 * Binds live-stream cards into a two-column grid: screenshot, avatar, nickname, a formatted view
 * count, title and an animated live icon. After filling the views, convert sets the left and right
 * margins from the position's parity, so each column gets a wide outer gap and a narrow inner gap.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.MoneyFormatter;
import com.yb.ballworld.baselib.data.live.data.anchor.data.AnchorScheduleLive;
import com.yb.ballworld.main.R;

import java.util.List;

public class AnchorScheduleLiveAdapter extends BaseQuickAdapter<AnchorScheduleLive, BaseViewHolder> {
    protected Context context;

    public AnchorScheduleLiveAdapter(@Nullable List<AnchorScheduleLive> data) {
        super(R.layout.main_item_anchor_schedule_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorScheduleLive item, int position) {
        ImageView ivLiveImg = helper.getView(R.id.ivLiveImg);
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        TextView tvNickname = helper.getView(R.id.tvNickname);
        TextView tvScanCount = helper.getView(R.id.tvScanCount);
        TextView tvTitle = helper.getView(R.id.tvTitle);
        //直播截图
        GlideImageLoader2.loadWithPlaceholderId(mContext, item.getScreenShotUrl(), ivLiveImg, R.mipmap.liebiao_bg);
        GlideImageLoader2.loadUserAvatar(mContext, item.getHeadImageUrl(), ivAvatar);
        tvNickname.setText(item.getNickName());
        //浏览次数
        String scan = item.getBrowseNum();
        if (TextUtils.isEmpty(scan)) {
            if (TextUtils.isEmpty(item.getScanCount())) {
                scan = "0";
            } else {
                scan = item.getScanCount();
            }
        }
        tvScanCount.setText(MoneyFormatter.format(scan));
        tvTitle.setText(item.getTitle());
        ImageView gifImageView = helper.getView(R.id.voiceAnimationView);
        GlideImageLoader2.loadResource(mContext, R.drawable.icon_live_yellow, gifImageView);

        Resources resource = helper.itemView.getContext().getResources();
        // The cast requires the RecyclerView to use a GridLayoutManager; params from another
        // manager would throw ClassCastException here.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // Even positions are treated as the left column, with dp_12 on the outer edge and dp_5 on
        // the inner edge, and odd positions mirror that. Two neighbours therefore sit twice dp_5
        // apart. This pairing holds only when each row has two columns and each item fills one
        // span.
        if (position % 2 == 0) {
            lp.rightMargin = (int) resource.getDimension(R.dimen.dp_5);
            lp.leftMargin = (int) resource.getDimension(R.dimen.dp_12);
        } else {
            lp.rightMargin = (int) resource.getDimension(R.dimen.dp_12);
            lp.leftMargin = (int) resource.getDimension(R.dimen.dp_5);
        }
        helper.itemView.setLayoutParams(lp);
    }
}
