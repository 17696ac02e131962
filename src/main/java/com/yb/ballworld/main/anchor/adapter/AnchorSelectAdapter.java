/*
 * Binds AnchorInfo2 entries into rows with the head image, a heat label and an "enter" button that
 * is registered for child clicks. The match's reservation status is kept in a protected field that
 * can be set later. The convert shown here does not read that status, so the button text here is
 * always fixed.
 */
package com.yb.ballworld.main.anchor.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 选择主播列表：头像、热度和“进入”按钮；status 是所属比赛的预约状态（"1" 已预约），子类据此改按钮文字。
 */
public class AnchorSelectAdapter extends BaseQuickAdapter<AnchorInfo2, BaseViewHolder> {
    /**
     * Protected so that subclasses can read it while binding. setStatus replaces it, and the
     * change shows only in rows bound afterwards.
     */
    protected String status;

    public AnchorSelectAdapter(@Nullable List<AnchorInfo2> data, String status) {
        super(R.layout.main_item_anchor_select, data);
        this.status = status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnchorInfo2 item, int position) {
        if (item == null) {
            return;
        }
        ImageView head = helper.getView(R.id.iv_anchor_head);
        Glide.with(head).load(item.getHeadImageUrl()).placeholder(R.drawable.ic_user_default).into(head);
        // A null heat value gives an empty label rather than the text "热度 null".
        helper.setText(R.id.tv_anchor_hot, item.getAnchorHot() == null ? "" : "热度 " + item.getAnchorHot());
        helper.setText(R.id.tv_enter, "进入");
        // Only the button is registered, so the host reacts through its item-child click listener
        // on tv_enter.
        helper.addOnClickListener(R.id.tv_enter);
    }
}
