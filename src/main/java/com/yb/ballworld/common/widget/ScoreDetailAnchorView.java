/*
 * Shows one anchor avatar in the match detail list. setAnchor loads the image with Glide into the
 * inflated layout, and setLiveStatus toggles the ring and dot that mark a live anchor.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.databinding.ScoreDetailAnchorLayoutBinding;

/**
 * 比赛详情主播列表的头像：setAnchor 加载头像，setLiveStatus(true) 显示直播红圈和红点。
 */
public class ScoreDetailAnchorView extends FrameLayout {
    private final ScoreDetailAnchorLayoutBinding binding;

    public ScoreDetailAnchorView(Context context) {
        this(context, null);
    }

    public ScoreDetailAnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreDetailAnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attach set to true adds the layout's root to this FrameLayout, so the
        // binding's views live inside this view.
        binding = ScoreDetailAnchorLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAnchor(String url) {
        // The placeholder is used both while loading and on error, so a missing or broken url
        // still ends on the default avatar.
        Glide.with(binding.ivAnchor).load(url).placeholder(R.drawable.common_avatar_placeholder)
                .error(R.drawable.common_avatar_placeholder).into(binding.ivAnchor);
    }

    public void setLiveStatus(boolean live) {
        // Both live markers always change together, and GONE also removes them from layout.
        binding.tvBorder.setVisibility(live ? VISIBLE : GONE);
        binding.ivAnim.setVisibility(live ? VISIBLE : GONE);
    }
}
