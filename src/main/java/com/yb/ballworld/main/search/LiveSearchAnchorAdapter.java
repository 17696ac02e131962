/*
 * Binds one anchor search result per row. The avatar loads through Glide, with the default user
 * image shown as a placeholder. The nickname and live title come straight from the item. The
 * adapter starts with an empty list; LiveSearchActivity fills it through setNewData after each
 * search.
 */
package com.yb.ballworld.main.search;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchAnchor;
import com.yb.ballworld.main.R;

import java.util.ArrayList;

/**
 * 搜索结果里的主播：头像、昵称、直播标题。
 */
public class LiveSearchAnchorAdapter extends BaseQuickAdapter<LiveSearchAnchor, BaseViewHolder> {

    public LiveSearchAnchorAdapter() {
        super(R.layout.main_item_search_anchor, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveSearchAnchor item, int position) {
        ImageView avatar = helper.getView(R.id.iv_search_anchor_avatar);
        Glide.with(avatar).load(item.getHeadImageUrl()).placeholder(R.drawable.ic_user_default).into(avatar);
        helper.setText(R.id.tv_search_anchor_name, item.getNickname());
        helper.setText(R.id.tv_search_anchor_title, item.getTitle());
    }
}
