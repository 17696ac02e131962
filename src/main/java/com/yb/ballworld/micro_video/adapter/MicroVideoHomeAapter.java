/*
 * Lays out cards for a two-column staggered feed. Each thumbnail keeps the video's aspect ratio at
 * a column width that is computed once in the constructor. When the dimensions are unknown, a
 * fixed fallback height is used instead. Like and play counts are formatted as numbers, and the
 * cover loads with a randomly chosen coloured placeholder.
 */
package com.yb.ballworld.micro_video.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DisplayUtils2;
import com.belnevio.sports.MicroVideoBean;
import com.belnevio.sports.NumberFormatter;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.information.R;

import java.util.List;
import java.util.Random;

/**
 * 微视频 Adapter
 *
 */

public class MicroVideoHomeAapter extends BaseQuickAdapter<MicroVideoBean, BaseViewHolder> {

    /**
     * Pool of coloured placeholder drawables; getRandomThumbs picks one per bind while the cover
     * loads.
     */
    private final int[] thumbs = {
            R.drawable.bg_micro_video_stub_violet,
            R.drawable.bg_micro_video_stub_blue,
            R.drawable.bg_micro_video_stub_yellow,
            R.drawable.bg_micro_video_stub_red,
            R.drawable.bg_micro_video_stub_light_red
    };
    private int itemWidth;


    public MicroVideoHomeAapter(@Nullable List<MicroVideoBean> data, Context context) {
        super(R.layout.item_micvideo_portrait_layout, data);
        int screenWidth = DisplayUtils2.getScreenWidth(context);
        // Column width is half the screen minus dp_6 of spacing. For example, a 1080 px screen
        // where dp_6 resolves to 18 px gives 540 − 18 = 522.
        itemWidth = (int) (screenWidth * 1.0F / 2 - (context.getResources().getDimension(R.dimen.dp_6)));
    }

    private int getRandomThumbs() {
        try {
            // nextInt(5) returns 0 to 4, so the index always stays inside the array. The catch
            // branch falls back to the yellow drawable from the base library.
            int index = new Random().nextInt(thumbs.length);
            return thumbs[index];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return com.yb.ballworld.baselib.R.drawable.bg_micro_video_stub_yellow;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroVideoBean item, int pos) {
        ImageView ivThumb = helper.getView(R.id.iv_thumb);
        ViewGroup.LayoutParams layoutParams = ivThumb.getLayoutParams();
        int width = item.getWidth();
        int height = item.getHeight();
        int ivHeight = 0;
        // The height is scaled to the column width. A 720×1280 video with itemWidth 522 gives 1280
        // / 720 × 522 ≈ 928 px. If either dimension is zero or negative, the dp_217 height is used
        // instead.
        if (width > 0 && height > 0) {
            ivHeight = (int) (height * 1.0F / width * itemWidth);
        } else {
            ivHeight = (int) helper.itemView.getResources().getDimension(R.dimen.dp_217);
        }
        layoutParams.height = ivHeight;
        ivThumb.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_dianzan_num, NumberFormatter.format(ParseUtils.parseInt(item.getLikeCount())));
        helper.setText(R.id.tv_browse_num, NumberFormatter.format(ParseUtils.parseInt(item.getPlayCount())));
        String coverUrl =item.getCoverUrl();
        //图片等比例缩放
        GlideImageLoader2.loadThumbnail(mContext,coverUrl,ivThumb, getRandomThumbs(),itemWidth,layoutParams.height);
    }

}
