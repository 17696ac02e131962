/*
 * Shows the bottom action bar of a news item and sends all its taps to one outside listener. The
 * constructor inflates the bar, looks up its parts and gives the comment, like, share and delete
 * areas one shared forwarding listener. Because of that, setOnClickListeners can be called,
 * replaced or cleared at any time after creation. setData then fills the counts, the like state,
 * the top tag and the delete entry from one data object. Each later setData call overwrites all of
 * these together.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.CountFormatter;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoFunctionItemData;

/**
 * 资讯条目底部的功能栏：评论数、点赞（数与状态）、分享，置顶标记与删除入口。
 * 点评论、点赞、分享、删除时把被点的那一块（rlComment、rlLike、rlShare、layout_delete）交给监听。
 */
public class InfoFunctionView extends LinearLayout {
    private View rlComment;
    private View rlLike;
    private View rlShare;
    private View layoutDelete;
    private ImageView ivLike;
    private TextView tvLike;
    private TextView tvComment;
    private TextView tvTopTag;
    private OnClickListener clickListener;

    public InfoFunctionView(Context context) {
        this(context, null);
    }

    public InfoFunctionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoFunctionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_info_function_bar, this);
        rlComment = findViewById(R.id.rlComment);
        rlLike = findViewById(R.id.rlLike);
        rlShare = findViewById(R.id.rlShare);
        layoutDelete = findViewById(R.id.layout_delete);
        ivLike = findViewById(R.id.ivLike);
        tvLike = findViewById(R.id.tvLike);
        tvComment = findViewById(R.id.tvComment);
        tvTopTag = findViewById(R.id.tvTopTag);
        // Reads clickListener when the tap happens rather than when the lambda is built, so a
        // listener set later, or cleared to null, works without rebinding the four areas.
        OnClickListener forward = v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        };
        rlComment.setOnClickListener(forward);
        rlLike.setOnClickListener(forward);
        rlShare.setOnClickListener(forward);
        layoutDelete.setOnClickListener(forward);
    }

    public void setData(InfoFunctionItemData data) {
        // Null data returns early and leaves whatever an earlier call bound. In a recycled list
        // row this means the previous item's counts stay on screen.
        if (data == null) {
            return;
        }
        ivLike.setSelected(data.isLike());
        tvLike.setSelected(data.isLike());
        // A count of zero or less shows a fixed label string instead of a number, and only
        // positive counts go through the count formatter. The comment count below follows the same
        // rule.
        tvLike.setText(data.getLikeCount() > 0 ? CountFormatter.formatCount(data.getLikeCount())
                : getContext().getString(R.string.info_prize));
        tvComment.setText(data.getCommentCount() > 0 ? CountFormatter.formatCount(data.getCommentCount())
                : getContext().getString(R.string.info_match_notice));
        tvTopTag.setVisibility(data.isTop() ? VISIBLE : GONE);
        layoutDelete.setVisibility(data.isShowDelete() ? VISIBLE : GONE);
    }

    /** 功能栏的点击（与 View.setOnClickListener 分开）；null 时不再转交 */
    public void setOnClickListeners(@Nullable OnClickListener listener) {
        this.clickListener = listener;
    }
}
