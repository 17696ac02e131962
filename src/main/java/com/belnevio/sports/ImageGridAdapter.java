/*
 * Subclass of NewsImageAdapter that only passes on the context and image list; all behavior is
 * inherited.
 */
package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.information.data.InfoNewsImags;

import java.util.List;

/**
 * 个人收藏列表里资讯的九宫格图片；与 NewsImageAdapter 是同一个适配器的另一个名字。
 */
public class ImageGridAdapter extends NewsImageAdapter {

    public ImageGridAdapter(Context context, List<InfoNewsImags> images) {
        super(context, images);
    }
}
