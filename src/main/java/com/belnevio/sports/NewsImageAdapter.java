/*
 * Feeds a NineGridView from the image list: getCount sizes the grid, getImageUrl gives each cell's
 * URL by position, and a tap is passed on as its index.
 */
package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.data.InfoNewsImags;

import java.util.List;

/**
 * 资讯条目的九宫格图片：数据是资讯的图片列表，点一张图交给 OnFaceClickListener（带序号）。
 */
public class NewsImageAdapter extends NineGridView.Adapter {
    private final List<InfoNewsImags> images;
    private OnFaceClickListener listener;

    public NewsImageAdapter(Context context, List<InfoNewsImags> images) {
        super(context);
        this.images = images;
    }

    public void setListener(OnFaceClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list shows as an empty grid rather than failing.
        return images == null ? 0 : images.size();
    }

    @Override
    public String getImageUrl(int position) {
        return images.get(position).getImgUrl();
    }

    @Override
    public void onImageItemClick(Context context, NineGridView view, int index) {
        // Taps that happen before setListener, or with a null listener, are dropped.
        if (listener != null) {
            listener.onFaceClick(index);
        }
    }
}
