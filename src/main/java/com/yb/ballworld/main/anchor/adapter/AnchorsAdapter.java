/*
 * Binds live-room cards: the cover is loaded with a list-background placeholder, the avatar with
 * the default user icon, and the live title and nickname are set as text.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 直播间卡片（两列网格）：封面、主播头像与昵称、直播标题。
 */
public class AnchorsAdapter extends BaseQuickAdapter<AnchorInfo, BaseViewHolder> {

    public AnchorsAdapter(List<AnchorInfo> data) {
        super(R.layout.main_item_anchor_live, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo item, int position) {
        ImageView cover = helper.getView(R.id.iv_live_cover);
        ImageView avatar = helper.getView(R.id.iv_live_avatar);
        // The cover uses a mipmap placeholder while Glide loads it or when the URL is null.
        Glide.with(cover).load(item.liveImage).placeholder(R.mipmap.liebiao_bg).into(cover);
        // The room's own head image wins. TextUtils.isEmpty treats both null and "" as missing,
        // and in either case the anchor's head image URL is used.
        String head = TextUtils.isEmpty(item.liveHeadImage) ? item.getHeadImageUrl() : item.liveHeadImage;
        Glide.with(avatar).load(head).placeholder(R.drawable.ic_user_default).into(avatar);
        helper.setText(R.id.tv_live_title, item.liveTitle);
        helper.setText(R.id.tv_live_nickname, item.nickname);
    }
}
