/*
 * Extends the video detail list adapter with one extra row type, 3, the related-news title row.
 * Every other row type is bound by the parent's convert.
 */
package com.yb.ballworld.information.ui.detail;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.information.R;

import java.util.List;

/**
 * 文章详情页的列表（文章正文在列表头）：“相关资讯”标题（类型 3）与相关资讯、评论区标题、
 * 评论与列表尾；与视频详情的列表相同，只多了“相关资讯”标题行。
 */
public class NewsTextDetailQuickAdapter extends NewsVideoDetailQuickAdapter {

    public NewsTextDetailQuickAdapter(List<ItemTypeProvider2> data, Context context) {
        super(data, context);
        // Row type 3 uses item_relative_title; it is registered after the parent constructor has
        // set up its own types.
        addItemType(3, R.layout.item_relative_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        // The title row only gets fixed text. Returning here keeps the parent's convert from also
        // binding it.
        if (item.getItemType() == 3) {
            helper.setText(R.id.txt_relativeNews, R.string.txt_relativeNews);
            return;
        }
        super.convert(helper, item, position);
    }
}
