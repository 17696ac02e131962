/*
 * Shows a circle's name, and its logo when one is given, as a clickable horizontal tag that opens
 * CircleDetailActivity for that circle id. The tag hides itself when the data cannot identify a
 * circle.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.databinding.ViewCircleTagBinding;
import com.yb.ballworld.circle.ui.activity.CircleDetailActivity;

/**
 * 帖子所在圈子的标签（圈子图标与名称），点击进入圈子详情；不在圈子里的帖子不显示
 */
public class CircleTag extends LinearLayout {
    private final ViewCircleTagBinding binding;

    public CircleTag(Context context) {
        this(context, null);
    }

    public CircleTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTag(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Inflates with attachToParent true, so the binding's views become children of this
        // layout.
        binding = ViewCircleTagBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** 圈子图标可以没有（帖子里只带圈子编号与名称） */
    public void setCircle(long circleId, String circleName, String circleLogo) {
        // A circle id of 0 or below, or an empty name, hides the tag. It also drops the click
        // listener, so a reused tag cannot open a circle from an earlier bind.
        if (circleId <= 0 || TextUtils.isEmpty(circleName)) {
            setVisibility(GONE);
            setOnClickListener(null);
            return;
        }
        setVisibility(VISIBLE);
        binding.tvCircleName.setText(circleName);
        // An empty logo hides the image and skips the Glide load entirely.
        if (TextUtils.isEmpty(circleLogo)) {
            binding.ivCircleLogo.setVisibility(GONE);
        } else {
            binding.ivCircleLogo.setVisibility(VISIBLE);
            Glide.with(getContext()).load(circleLogo).into(binding.ivCircleLogo);
        }
        // The listener captures the circleId of this bind, so each call replaces the target
        // circle.
        setOnClickListener(v -> CircleDetailActivity.launch(getContext(), circleId));
    }
}
