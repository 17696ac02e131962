/*
 * Binds hot anchors to a head image and a nickname, starting from an empty list.
 */
package com.yb.ballworld.main.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.main.R;

import java.util.ArrayList;

/**
 * 热门主播（横向列表）：头像与昵称。
 */
public class AnchorHotAdapter extends BaseQuickAdapter<AnchorInfo, BaseViewHolder> {

    public AnchorHotAdapter(Context context) {
        super(R.layout.item_online_anchor_head, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo item, int position) {
        ImageView head = helper.getView(R.id.iv_head);
        // Prefers liveHeadImage and falls back to the regular head image URL only when that is
        // empty. Either way the default user image shows while the image loads or if it is
        // missing.
        String url = TextUtils.isEmpty(item.liveHeadImage) ? item.getHeadImageUrl() : item.liveHeadImage;
        Glide.with(head).load(url).placeholder(R.drawable.ic_user_default).into(head);
        helper.setText(R.id.tv_name, item.nickname);
    }
}
