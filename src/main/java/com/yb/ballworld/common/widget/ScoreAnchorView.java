/*
 * Shows an anchor avatar loaded with Glide and an optional blinking indicator, and can toggle the
 * whole view's visibility. setLive and setPlaying both route to setLiving, which owns the blink
 * animation.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.databinding.ScoreAnchorLayoutBinding;

/**
 * 比分列表里的主播小头像：setAnchor 加载头像，setLiving/setLive/setPlaying 打开"直播中"闪烁红点，showAnchor 控制显隐。
 */
public class ScoreAnchorView extends FrameLayout {
    private final ScoreAnchorLayoutBinding binding;

    public ScoreAnchorView(Context context) {
        this(context, null);
    }

    public ScoreAnchorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreAnchorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ScoreAnchorLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setAnchor(String url) {
        // The same placeholder image shows while loading and after a failed load.
        Glide.with(binding.ivAnchor).load(url).placeholder(R.drawable.common_avatar_placeholder)
                .error(R.drawable.common_avatar_placeholder).into(binding.ivAnchor);
    }

    public void setLiving(boolean living) {
        // Clearing first stops any running blink, so repeated calls never stack animations, and
        // false leaves the indicator still and hidden.
        binding.ivAnim.clearAnimation();
        binding.ivAnim.setVisibility(living ? VISIBLE : GONE);
        if (living) {
            // Alpha goes from 1 to 0.3 in 600 ms and back, forever, so one full blink takes 1.2 s.
            AlphaAnimation blink = new AlphaAnimation(1f, 0.3f);
            blink.setDuration(600);
            blink.setRepeatMode(Animation.REVERSE);
            blink.setRepeatCount(Animation.INFINITE);
            binding.ivAnim.startAnimation(blink);
        }
    }

    public void setLive(boolean live) {
        setLiving(live);
    }

    public void setPlaying(boolean playing) {
        setLiving(playing);
    }

    public void showAnchor(boolean show) {
        // GONE removes the whole view from layout, not just the avatar.
        setVisibility(show ? VISIBLE : GONE);
    }
}
