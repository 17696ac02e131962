/*
 * Binds the user's own published videos into grid cells. Each cell gets a like count and a cover
 * image with a randomly chosen coloured placeholder. A marker view is shown only for deleted
 * items. Landscape videos get a short thumbnail plus a transformed copy of the cover loaded into a
 * second image view.
 */
package com.yb.ballworld.micro_video.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.MicroVideoBean;
import com.belnevio.sports.NumberFormatter;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.information.R;

import java.util.List;
import java.util.Random;

/**
 * 微视频 Adapter(我的发布)
 *
 */

public class MicroVideoReleaseAdapter extends BaseQuickAdapter<MicroVideoBean, BaseViewHolder> {
    /**
     * Placeholder drawables picked at random for each bind while the cover image loads.
     */
    private final int[] thumbs = {
            R.drawable.bg_micro_video_stub_violet,
            R.drawable.bg_micro_video_stub_blue,
            R.drawable.bg_micro_video_stub_yellow,
            R.drawable.bg_micro_video_stub_red,
            R.drawable.bg_micro_video_stub_light_red
    };

    public MicroVideoReleaseAdapter(@Nullable List<MicroVideoBean> data) {
        super(R.layout.item_micvideo_release_layout, data);
    }

    private int getRandomThumbs() {
        try {
            // nextInt(5) yields 0 to 4, so the lookup stays in range; the fallback return is the
            // base library's yellow drawable.
            int index = new Random().nextInt(thumbs.length);
            return thumbs[index];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return com.yb.ballworld.baselib.R.drawable.bg_micro_video_stub_yellow;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicroVideoBean item, int pos) {
        helper.setText(R.id.tv_dianzan_num, NumberFormatter.format(ParseUtils.parseInt(item.getLikeCount())));
        ImageView ivThumb = helper.getView(R.id.iv_thumb);
        ViewGroup.LayoutParams layoutParams = ivThumb.getLayoutParams();
        // Orientation uses a strict comparison, so square videos count as portrait. A 1920×1080
        // item gets the dp_82 height, while a 1080×1920 item fills the parent's height.
        boolean isLandscape = item.getWidth() > item.getHeight();
        layoutParams.height = isLandscape ?
                (int) helper.itemView.getResources().getDimension(R.dimen.dp_82) : ViewGroup.LayoutParams.MATCH_PARENT;
        ivThumb.setLayoutParams(layoutParams);
        String coverUrl = item.getCoverUrl();
        GlideImageLoader2.loadWithPlaceholderId(mContext, coverUrl, ivThumb, getRandomThumbs());
        // setGone shows iv_danmage when the flag is true and hides it otherwise, so only deleted
        // items show the marker.
        helper.setGone(R.id.iv_danmage, item.isDeleted());
        // The second image view is loaded only for landscape items, reusing the same cover URL.
        if (isLandscape) {
            ImageView ivBlur = helper.getView(R.id.iv_blur);
            GlideImageLoader2.loadTransformed(mContext, coverUrl, ivBlur, 20);
        }
    }

}
