/*
 * Shows a comment's image URLs in a grid whose column count follows the number of images. autoFit
 * gives the RecyclerView a GridLayoutManager and hands the list to the adapter, and convert loads
 * each URL into its cell.
 */
package com.yb.ballworld.information.ui.detail;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.GlideImageLoader2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;

import java.util.List;

/**
 * 评论里的图片（最多三张）：一张时一列，两张两列，三张三列。
 */
public class CommentImgQuickAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommentImgQuickAdapter(List<String> data) {
        super(R.layout.item_comment_img, data);
    }

    /** 按图片数设好列数并显示这些图片 */
    public void autoFit(RecyclerView recyclerView, List<String> images) {
        int count = images == null ? 0 : images.size();
        // The column count is clamped to 1..3: a null or empty list still gets 1 column (max(1,
        // 0)), two images get 2, and five images would still get 3.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), Math.max(1, Math.min(3, count))));
        setNewData(images);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        // Each cell loads its URL into iv_comment_img, using the base adapter's context.
        GlideImageLoader2.loadInfoBallIcon(mContext, item, (ImageView) helper.getView(R.id.iv_comment_img));
    }
}
